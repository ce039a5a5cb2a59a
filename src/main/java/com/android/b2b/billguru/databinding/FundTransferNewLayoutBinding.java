/*
 * Gives typed inflate and bind entry points for a layout that exposes no view fields, so callers
 * reach its views only through getRoot(). Every overload passes R.layout.fund_transfer_new_layout
 * to ViewDataBinding, which creates the concrete subclass.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.fund_transfer_new_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FundTransferNewLayoutBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout has no id-mapped ones.
   */
  protected FundTransferNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FundTransferNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated layout is added to root, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundTransferNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundTransferNewLayoutBinding>inflateInternal(inflater, R.layout.fund_transfer_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FundTransferNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundTransferNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundTransferNewLayoutBinding>inflateInternal(inflater, R.layout.fund_transfer_new_layout, null, false, component);
  }

  public static FundTransferNewLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated fund_transfer_new_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundTransferNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to return.
    return (FundTransferNewLayoutBinding)bind(component, view, R.layout.fund_transfer_new_layout);
  }
}
