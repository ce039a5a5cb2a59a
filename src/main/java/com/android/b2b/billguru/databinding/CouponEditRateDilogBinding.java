/*
 * Gives typed access to R.layout.coupon_edit_rate_dilog, which exposes no views by id, so the
 * class holds only the inflate and bind entry points. Inflate builds the layout and its binding
 * together, and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for R.layout.coupon_edit_rate_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class CouponEditRateDilogBinding extends ViewDataBinding {
  /**
   * The subclass in this package passes 0 observed fields.
   */
  protected CouponEditRateDilogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CouponEditRateDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponEditRateDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponEditRateDilogBinding>inflateInternal(inflater, R.layout.coupon_edit_rate_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static CouponEditRateDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the new view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponEditRateDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponEditRateDilogBinding>inflateInternal(inflater, R.layout.coupon_edit_rate_dilog, null, false, component);
  }

  public static CouponEditRateDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponEditRateDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view.
    return (CouponEditRateDilogBinding)bind(component, view, R.layout.coupon_edit_rate_dilog);
  }
}
