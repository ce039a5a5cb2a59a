/*
 * Declares the typed view handles for a history row layout and the static entry points that create
 * them. Each inflate and bind overload funnels into ViewDataBinding with
 * R.layout.fund_request_history_item. That call picks the concrete subclass and fills the eleven
 * TextView fields through the protected constructor. Callers read the fields directly, since there
 * are no variables to set.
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
 * Binding for R.layout.fund_request_history_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FundRequestHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView depositBank;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userDetails;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView walletType;

  /**
   * Arguments arrive in the same order as the concrete subclass's binding slots 1 to 11. Because
   * all eleven share one type, reordering these parameters alone would silently swap views between
   * fields with no compile error.
   */
  protected FundRequestHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView depositBank,
      TextView paymentDate,
      TextView paymentMode,
      TextView referenceNo,
      TextView remark,
      TextView requestDate,
      TextView status,
      TextView userDetails,
      TextView userName,
      TextView walletType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.depositBank = depositBank;
    this.paymentDate = paymentDate;
    this.paymentMode = paymentMode;
    this.referenceNo = referenceNo;
    this.remark = remark;
    this.requestDate = requestDate;
    this.status = status;
    this.userDetails = userDetails;
    this.userName = userName;
    this.walletType = walletType;
  }

  @NonNull
  public static FundRequestHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. root and attachToRoot behave as
    // in LayoutInflater, so with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundRequestHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundRequestHistoryItemBinding>inflateInternal(inflater, R.layout.fund_request_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static FundRequestHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's XML layout parameters have no container
    // to be applied against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundRequestHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundRequestHistoryItemBinding>inflateInternal(inflater, R.layout.fund_request_history_item, null, false, component);
  }

  public static FundRequestHistoryItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated fund_request_history_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundRequestHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the given view; the result
    // is then cast to this type.
    return (FundRequestHistoryItemBinding)bind(component, view, R.layout.fund_request_history_item);
  }
}
