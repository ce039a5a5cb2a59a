/*
 * Holds typed references to the 28 views of the electricity_bill_history_item layout: one
 * CardView, 12 RelativeLayouts and 15 TextViews. It also offers static ways to inflate or bind
 * that layout. A subclass fills every field once through the protected constructor, from views it
 * has already located, and the fields never change after that. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their twins. Those twins hand
 * R.layout.electricity_bill_history_item to ViewDataBinding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class ElectricityBillHistoryItemBinding extends ViewDataBinding {
  /**
   * Capitalised unlike the other fields, so it sorts first and is the first view parameter of the
   * constructor.
   */
  @NonNull
  public final RelativeLayout TrxnIdRoot;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout amountRoot;

  @NonNull
  public final TextView billName;

  @NonNull
  public final RelativeLayout billNameRoot;

  /**
   * Root of the layout; ElectricityBillHistoryItemBindingImpl fills it from slot 0 and clears its
   * tag.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView downloadInvoice;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final RelativeLayout dueDateRoot;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final RelativeLayout emailRoot;

  @NonNull
  public final TextView emailid;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout numberRoot;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final RelativeLayout operatorNameRoot;

  /**
   * A separate RelativeLayout from operatorNameRoot, with its own slot in the Impl.
   */
  @NonNull
  public final RelativeLayout operatorNameRoot1;

  @NonNull
  public final TextView profit;

  @NonNull
  public final RelativeLayout profitRoot;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout remarkRoot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView tranxDate;

  @NonNull
  public final RelativeLayout tranxDateRoot;

  @NonNull
  public final TextView trxnId;

  @NonNull
  public final TextView userDetails;

  @NonNull
  public final RelativeLayout userDetailsRoot;

  /**
   * Parameters follow the field names in character order. TrxnIdRoot comes first because uppercase
   * sorts before lowercase, and transactionAmount precedes tranxDate because 's' sorts before 'x'.
   * Views of the same type passed in swapped places still compile but fill the wrong fields. Any
   * change here must therefore match the argument list in the Impl.
   */
  protected ElectricityBillHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout TrxnIdRoot, TextView amount, RelativeLayout amountRoot,
      TextView billName, RelativeLayout billNameRoot, CardView cardView, TextView downloadInvoice,
      TextView dueDate, RelativeLayout dueDateRoot, TextView dueDateTv, RelativeLayout emailRoot,
      TextView emailid, TextView number, RelativeLayout numberRoot, TextView operatorName,
      RelativeLayout operatorNameRoot, RelativeLayout operatorNameRoot1, TextView profit,
      RelativeLayout profitRoot, TextView remark, RelativeLayout remarkRoot, TextView status,
      TextView transactionAmount, TextView tranxDate, RelativeLayout tranxDateRoot, TextView trxnId,
      TextView userDetails, RelativeLayout userDetailsRoot) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the Impl passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.TrxnIdRoot = TrxnIdRoot;
    this.amount = amount;
    this.amountRoot = amountRoot;
    this.billName = billName;
    this.billNameRoot = billNameRoot;
    this.cardView = cardView;
    this.downloadInvoice = downloadInvoice;
    this.dueDate = dueDate;
    this.dueDateRoot = dueDateRoot;
    this.dueDateTv = dueDateTv;
    this.emailRoot = emailRoot;
    this.emailid = emailid;
    this.number = number;
    this.numberRoot = numberRoot;
    this.operatorName = operatorName;
    this.operatorNameRoot = operatorNameRoot;
    this.operatorNameRoot1 = operatorNameRoot1;
    this.profit = profit;
    this.profitRoot = profitRoot;
    this.remark = remark;
    this.remarkRoot = remarkRoot;
    this.status = status;
    this.transactionAmount = transactionAmount;
    this.tranxDate = tranxDate;
    this.tranxDateRoot = tranxDateRoot;
    this.trxnId = trxnId;
    this.userDetails = userDetails;
    this.userDetailsRoot = userDetailsRoot;
  }

  @NonNull
  public static ElectricityBillHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so no component needs passing per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ElectricityBillHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params and receives the view only when attachToRoot is true.
    // A null root yields a detached view without parent params.
    return ViewDataBinding.<ElectricityBillHistoryItemBinding>inflateInternal(inflater, R.layout.electricity_bill_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ElectricityBillHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below, which sets root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ElectricityBillHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach getRoot() itself, for example as a list
    // item.
    return ViewDataBinding.<ElectricityBillHistoryItemBinding>inflateInternal(inflater, R.layout.electricity_bill_history_item, null, false, component);
  }

  public static ElectricityBillHistoryItemBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static ElectricityBillHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding tied to this layout id, narrowed here by the cast.
    return (ElectricityBillHistoryItemBinding)bind(component, view, R.layout.electricity_bill_history_item);
  }
}
