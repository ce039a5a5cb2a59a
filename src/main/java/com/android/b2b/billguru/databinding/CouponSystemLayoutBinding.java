/*
 * Declares four TextView references for R.layout.coupon_system_layout and the static ways to
 * obtain them. The inflate overloads create the layout and its binding together, and bind wraps an
 * already inflated view. The overloads without a component use DataBindingUtil's default
 * component. A subclass passes the four views to the constructor in the fields' alphabetical
 * order.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.coupon_system_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class CouponSystemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView request;

  /**
   * All four parameters are TextViews, so swapping two of them still compiles but wires the wrong
   * views; keep the order accept, available, rate, request.
   */
  protected CouponSystemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accept,
      TextView available,
      TextView rate,
      TextView request) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.available = available;
    this.rate = rate;
    this.request = request;
  }

  @NonNull
  public static CouponSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponSystemLayoutBinding>inflateInternal(inflater, R.layout.coupon_system_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the new view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponSystemLayoutBinding>inflateInternal(inflater, R.layout.coupon_system_layout, null, false, component);
  }

  public static CouponSystemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponSystemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view.
    return (CouponSystemLayoutBinding)bind(component, view, R.layout.coupon_system_layout);
  }
}
