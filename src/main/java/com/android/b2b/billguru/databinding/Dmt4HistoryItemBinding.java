/*
 * Declares the thirteen views of one history row, twelve TextViews and one ImageView, as final
 * fields that a concrete subclass fills in the constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dmt4_history_item. The bind overloads wrap a view
 * that already holds that layout. The overloads without a component pass DataBindingUtil's default
 * one.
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

/**
 * Binding for R.layout.dmt4_history_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt4HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankIfsc;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView optId;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tranxDate;

  @NonNull
  public final TextView trxnId;

  /**
   * The views arrive in this exact order, and each goes to the field of the same name, so a change
   * in order must match the casts in the subclass.
   */
  protected Dmt4HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName,
      TextView accountNo,
      TextView amount,
      TextView bankIfsc,
      TextView bankName,
      ImageView downloadInvoice,
      TextView number,
      TextView operatorName,
      TextView optId,
      TextView senderName,
      TextView status,
      TextView tranxDate,
      TextView trxnId) {
    // The base class receives the root and the count of observed fields before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.amount = amount;
    this.bankIfsc = bankIfsc;
    this.bankName = bankName;
    this.downloadInvoice = downloadInvoice;
    this.number = number;
    this.operatorName = operatorName;
    this.optId = optId;
    this.senderName = senderName;
    this.status = status;
    this.tranxDate = tranxDate;
    this.trxnId = trxnId;
  }

  @NonNull
  public static Dmt4HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later; with true the row joins root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns the binding made for it, typed as this class.
    return ViewDataBinding.<Dmt4HistoryItemBinding>inflateInternal(inflater, R.layout.dmt4_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt4HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new view detached.
    return ViewDataBinding.<Dmt4HistoryItemBinding>inflateInternal(inflater, R.layout.dmt4_history_item, null, false, component);
  }

  public static Dmt4HistoryItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt4HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the view to belong to this layout.
    return (Dmt4HistoryItemBinding)bind(component, view, R.layout.dmt4_history_item);
  }
}
