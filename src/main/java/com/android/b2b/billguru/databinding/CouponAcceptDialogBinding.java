/*
 * Gives typed access to R.layout.coupon_accept_dialog, which exposes no views by id, so the class
 * carries only the inflate and bind entry points. Inflate creates the layout and its binding
 * together; bind wraps a view already inflated from it. The overloads without a component forward
 * to DataBindingUtil's default component.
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
 * Binding for R.layout.coupon_accept_dialog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class CouponAcceptDialogBinding extends ViewDataBinding {
  protected CouponAcceptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CouponAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponAcceptDialogBinding>inflateInternal(inflater, R.layout.coupon_accept_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CouponAcceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponAcceptDialogBinding>inflateInternal(inflater, R.layout.coupon_accept_dialog, null, false, component);
  }

  public static CouponAcceptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponAcceptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view.
    return (CouponAcceptDialogBinding)bind(component, view, R.layout.coupon_accept_dialog);
  }
}
