/*
 * Holds the eleven TextViews of the demteko_details_item layout in public final fields, set once
 * by the protected constructor. The inflate overloads create a new tree from that layout, with or
 * without a parent and an attach flag. bind wraps a tree that already exists. The overloads
 * lacking a component argument supply DataBindingUtil's default component and forward to the ones
 * that take it.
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

public abstract class DemtekoDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView collectionAmount;

  @NonNull
  public final TextView collectionAmountText;

  @NonNull
  public final TextView displaymessage;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView surcharge;

  @NonNull
  public final TextView surchargeText;

  @NonNull
  public final TextView tid;

  @NonNull
  public final TextView tidText;

  /**
   * Parameters come in the same order as the field declarations, and the subclass maps its slots
   * onto this order. All eleven are TextViews, so reordering the parameters would bind fields to
   * the wrong views without any type error.
   */
  protected DemtekoDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Amount, TextView amountText, TextView collectionAmount,
      TextView collectionAmountText, TextView displaymessage, TextView refund, TextView status,
      TextView surcharge, TextView surchargeText, TextView tid, TextView tidText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Amount = Amount;
    this.amountText = amountText;
    this.collectionAmount = collectionAmount;
    this.collectionAmountText = collectionAmountText;
    this.displaymessage = displaymessage;
    this.refund = refund;
    this.status = status;
    this.surcharge = surcharge;
    this.surchargeText = surchargeText;
    this.tid = tid;
    this.tidText = tidText;
  }

  @NonNull
  public static DemtekoDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemtekoDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the new tree to root; the binding for the item's
    // root is returned in both cases.
    return ViewDataBinding.<DemtekoDetailsItemBinding>inflateInternal(inflater, R.layout.demteko_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static DemtekoDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemtekoDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with a null root and attachToRoot false. The caller must attach it, and
    // its root layout parameters are not resolved against a parent.
    return ViewDataBinding.<DemtekoDetailsItemBinding>inflateInternal(inflater, R.layout.demteko_details_item, null, false, component);
  }

  public static DemtekoDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemtekoDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from demteko_details_item.
    return (DemtekoDetailsItemBinding)bind(component, view, R.layout.demteko_details_item);
  }
}
