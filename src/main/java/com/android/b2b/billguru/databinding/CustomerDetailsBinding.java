/*
 * Gives typed access to the views of the customer_details layout: six TextViews and an up
 * ImageView, each held in a final field. The static inflate methods build a new view tree from
 * R.layout.customer_details and return its binding. The bind methods wrap a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass hands the views to the protected constructor, which stores each one exactly
 * once.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class CustomerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableLimitTv;

  @NonNull
  public final TextView mobileNoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noRefundable;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final TextView usedLimitTv;

  /**
   * The views come in alphabetical field order, not in layout order. A subclass must pass them in
   * exactly this sequence. Six of the seven are TextViews, so passing them in the wrong order
   * still compiles but binds fields to the wrong views.
   */
  protected CustomerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableLimitTv, TextView mobileNoTv, TextView nameTv, TextView noRefundable,
      TextView totalTv, ImageView upButton, TextView usedLimitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableLimitTv = availableLimitTv;
    this.mobileNoTv = mobileNoTv;
    this.nameTv = nameTv;
    this.noRefundable = noRefundable;
    this.totalTv = totalTv;
    this.upButton = upButton;
    this.usedLimitTv = usedLimitTv;
  }

  @NonNull
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, inflateInternal adds the new tree to root.
    // The binding for the tree's root is returned either way.
    return ViewDataBinding.<CustomerDetailsBinding>inflateInternal(inflater, R.layout.customer_details, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree. Layout parameters declared on
    // the layout's root element are not resolved against any parent.
    return ViewDataBinding.<CustomerDetailsBinding>inflateInternal(inflater, R.layout.customer_details, null, false, component);
  }

  public static CustomerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for view against customer_details. The cast holds only if
    // view was inflated from that layout.
    return (CustomerDetailsBinding)bind(component, view, R.layout.customer_details);
  }
}
