/*
 * Exposes the ten text views of the commission earned item layout as final fields and supplies the
 * factories that produce a binding for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.commision_earned_item. The bind overloads wrap a
 * view that was already inflated from that layout. The concrete subclass passes the views it finds
 * to the protected constructor. The fields are fixed once a factory returns, so callers fill in
 * text through them without looking views up by id.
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
 * Binding for R.layout.commision_earned_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class CommisionEarnedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView commission;

  /**
   * Filled from the view whose id is itemi_id in the layout.
   */
  @NonNull
  public final TextView itemiId;

  @NonNull
  public final TextView newBal;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView rechargeDate;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView uniqueCode;

  @NonNull
  public final TextView userName;

  /**
   * The arguments follow field order. Two swapped TextView arguments would still compile and would
   * wire a field to the wrong view.
   */
  protected CommisionEarnedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView commission,
      TextView itemiId,
      TextView newBal,
      TextView number,
      TextView operatorName,
      TextView rechargeDate,
      TextView serviceType,
      TextView uniqueCode,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.commission = commission;
    this.itemiId = itemiId;
    this.newBal = newBal;
    this.number = number;
    this.operatorName = operatorName;
    this.rechargeDate = rechargeDate;
    this.serviceType = serviceType;
    this.uniqueCode = uniqueCode;
    this.userName = userName;
  }

  @NonNull
  public static CommisionEarnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommisionEarnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommisionEarnedItemBinding>inflateInternal(inflater, R.layout.commision_earned_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommisionEarnedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommisionEarnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached root with no layout params taken
    // from a parent.
    return ViewDataBinding.<CommisionEarnedItemBinding>inflateInternal(inflater, R.layout.commision_earned_item, null, false, component);
  }

  public static CommisionEarnedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommisionEarnedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a commision_earned_item layout.
    return (CommisionEarnedItemBinding)bind(component, view, R.layout.commision_earned_item);
  }
}
