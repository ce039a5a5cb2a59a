/*
 * Holds typed references to the views of the transaction_history_item layout: a CardView root, a
 * status text, TextViews for amount, trxnId, operatorName, number, balances, optId and tranxDate,
 * RelativeLayout fields whose names end in Root, a downloadInvoice text and a dispute button. It
 * creates them by inflating that layout or by binding an already inflated view. Overloads without
 * a component supply DataBindingUtil's default one and forward to the overload that calls
 * ViewDataBinding. Each field is final and set once in the constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  /**
   * Root is the view with layout id _root, not the binding's root view; the root view is cardView,
   * and getRoot() returns it.
   */
  @NonNull
  public final RelativeLayout Root;

  /**
   * TrxnIdRoot keeps the capital letter of its layout id Trxn_id_root.
   */
  @NonNull
  public final RelativeLayout TrxnIdRoot;

  @NonNull
  public final RelativeLayout accountNoRoot;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout amountRoot;

  /**
   * The binding's root view, taken from slot 0 in TransactionHistoryItemBindingImpl.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The binding sets no listeners, so the caller must wire clicks on this button.
   */
  @NonNull
  public final Button disputeBtn;

  @NonNull
  public final TextView downloadInvoice;

  @NonNull
  public final TextView newBalance;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout numberRoot;

  @NonNull
  public final TextView oldBalance;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final RelativeLayout operatorNameRoot;

  @NonNull
  public final TextView optId;

  @NonNull
  public final RelativeLayout optIdRoot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tranxDate;

  @NonNull
  public final RelativeLayout tranxDateRoot;

  @NonNull
  public final TextView trxnId;

  /**
   * The parameters follow the field names' ASCII sort order, capitals first;
   * TransactionHistoryItemBindingImpl maps each to its slot, e.g. trxnId comes from slot 5.
   */
  protected TransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout Root, RelativeLayout TrxnIdRoot,
      RelativeLayout accountNoRoot, TextView amount, RelativeLayout amountRoot, CardView cardView,
      Button disputeBtn, TextView downloadInvoice, TextView newBalance, TextView number,
      RelativeLayout numberRoot, TextView oldBalance, TextView operatorName,
      RelativeLayout operatorNameRoot, TextView optId, RelativeLayout optIdRoot, TextView status,
      TextView tranxDate, RelativeLayout tranxDateRoot, TextView trxnId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Root = Root;
    this.TrxnIdRoot = TrxnIdRoot;
    this.accountNoRoot = accountNoRoot;
    this.amount = amount;
    this.amountRoot = amountRoot;
    this.cardView = cardView;
    this.disputeBtn = disputeBtn;
    this.downloadInvoice = downloadInvoice;
    this.newBalance = newBalance;
    this.number = number;
    this.numberRoot = numberRoot;
    this.oldBalance = oldBalance;
    this.operatorName = operatorName;
    this.operatorNameRoot = operatorNameRoot;
    this.optId = optId;
    this.optIdRoot = optIdRoot;
    this.status = status;
    this.tranxDate = tranxDate;
    this.tranxDateRoot = tranxDateRoot;
    this.trxnId = trxnId;
  }

  /**
   * When attachToRoot is true the inflated card is also added to root; when it is false, root only
   * lends layout params and the caller adds the view.
   */
  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionHistoryItemBinding>inflateInternal(inflater, R.layout.transaction_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionHistoryItemBinding>inflateInternal(inflater, R.layout.transaction_history_item, null, false, component);
  }

  /**
   * The view must be a card inflated from transaction_history_item.
   */
  public static TransactionHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionHistoryItemBinding)bind(component, view, R.layout.transaction_history_item);
  }
}
