/*
 * Declares the binding for a DTH offer list item with two text views, amount and validity, for
 * R.layout.dth_offer_item. The inflate overloads all end in inflateInternal with that layout id,
 * the short ones supplying DataBindingUtil's default component. The bind overloads wrap an
 * existing item view. The subclass passes in the two views through the protected constructor.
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
 * Binding for R.layout.dth_offer_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DthOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView validity;

  protected DthOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView validity) {
    // The superclass is initialised first; the two final view fields are assigned only here and
    // never change afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.validity = validity;
  }

  @NonNull
  public static DthOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list items, a parent with attachToRoot false is the usual call: the parent supplies
    // layout parameters while the adapter stays in charge of attaching the view.
    return ViewDataBinding.<DthOfferItemBinding>inflateInternal(inflater, R.layout.dth_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static DthOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the item view is returned without
    // layout parameters from any container.
    return ViewDataBinding.<DthOfferItemBinding>inflateInternal(inflater, R.layout.dth_offer_item, null, false, component);
  }

  public static DthOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the cast narrows its result to
    // this type.
    return (DthOfferItemBinding)bind(component, view, R.layout.dth_offer_item);
  }
}
