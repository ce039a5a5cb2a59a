/*
 * Gives typed access to the views of the recharge_plans_item layout and static ways to get them,
 * either by inflating that layout or by wrapping a view already inflated from it. Each inflate and
 * bind overload ends in a ViewDataBinding helper keyed to R.layout.recharge_plans_item. The
 * concrete subclass supplies the views through the protected constructor, so callers read desc,
 * price, validity and the other fields without findViewById.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class RechargePlansItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final LinearLayout ownerNameRoot;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout shopNameRoot;

  @NonNull
  public final TextView validity;

  /**
   * Arguments arrive in the fields' alphabetical order, not layout order; _localFieldCount tells
   * the base class how many observable fields it tracks, and RechargePlansItemBindingImpl passes
   * 0.
   */
  protected RechargePlansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView lastUpdated, LinearLayout nameRoot, LinearLayout ownerNameRoot,
      TextView price, LinearLayout shopNameRoot, TextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.lastUpdated = lastUpdated;
    this.nameRoot = nameRoot;
    this.ownerNameRoot = ownerNameRoot;
    this.price = price;
    this.shopNameRoot = shopNameRoot;
    this.validity = validity;
  }

  /**
   * Uses the library's default component; with a non-null parent and attachToRoot false, the
   * parent's layout params apply to the root without adding the view to the parent.
   */
  @NonNull
  public static RechargePlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargePlansItemBinding>inflateInternal(inflater, R.layout.recharge_plans_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout attributes are not turned
   * into layout params from a container.
   */
  @NonNull
  public static RechargePlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargePlansItemBinding>inflateInternal(inflater, R.layout.recharge_plans_item, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from recharge_plans_item; the cast depends on
   * the library returning this type for that layout.
   */
  public static RechargePlansItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargePlansItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargePlansItemBinding)bind(component, view, R.layout.recharge_plans_item);
  }
}
