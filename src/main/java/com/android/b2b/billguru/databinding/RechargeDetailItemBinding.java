/*
 * Gives typed access to the eight TextViews of the recharge_detail_item layout. inflate goes
 * through ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Both end in
 * RechargeDetailItemBindingImpl, which finds the views by id and passes them to the protected
 * constructor in a fixed order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Binding for R.layout.recharge_detail_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RechargeDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView UserType;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView crCdType;

  @NonNull
  public final TextView newBal;

  @NonNull
  public final TextView oldBal;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView username;

  /**
   * The Impl passes bindings[1] to bindings[8] in this order. Since all are TextViews, a
   * reordering compiles and puts the wrong view in a field; for example UserType is slot 1, the
   * view with id User_type.
   */
  protected RechargeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView UserType,
      TextView amount,
      TextView crCdType,
      TextView newBal,
      TextView oldBal,
      TextView remarks,
      TextView transactionDate,
      TextView username) {
    // The Impl passes 0 local fields, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.UserType = UserType;
    this.amount = amount;
    this.crCdType = crCdType;
    this.newBal = newBal;
    this.oldBal = oldBal;
    this.remarks = remarks;
    this.transactionDate = transactionDate;
    this.username = username;
  }

  @NonNull
  public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeDetailItemBinding>inflateInternal(inflater, R.layout.recharge_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeDetailItemBinding>inflateInternal(inflater, R.layout.recharge_detail_item, null, false, component);
  }

  public static RechargeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the recharge_detail_item binding for an already inflated view.
    return (RechargeDetailItemBinding)bind(component, view, R.layout.recharge_detail_item);
  }
}
