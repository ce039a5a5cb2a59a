/*
 * Provides static inflate and bind entry points for R.layout.retailer_home_fragment. The binding
 * has no view fields, so it keeps only the root and the base class state. Each inflate overload
 * ends in inflateInternal with this layout id, and those without a component use DataBindingUtil's
 * default.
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
 * Binding for R.layout.retailer_home_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RetailerHomeFragmentBinding extends ViewDataBinding {
  /**
   * No views are passed in; only the field count reaches the superclass.
   */
  protected RetailerHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RetailerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RetailerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<RetailerHomeFragmentBinding>inflateInternal(inflater, R.layout.retailer_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RetailerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RetailerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached tree.
    return ViewDataBinding.<RetailerHomeFragmentBinding>inflateInternal(inflater, R.layout.retailer_home_fragment, null, false, component);
  }

  public static RetailerHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailerHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (RetailerHomeFragmentBinding)bind(component, view, R.layout.retailer_home_fragment);
  }
}
