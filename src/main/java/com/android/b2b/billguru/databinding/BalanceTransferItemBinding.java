/*
 * Holds typed, final references to each identified view in the balance_transfer_item layout. These
 * include the status, amount, bank and type text views, the checkbox, the eye and invoice images,
 * and the root CardView. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a view inflated earlier. Both default the component
 * to DataBindingUtil.getDefaultComponent(). The views are set once through the protected
 * constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class BalanceTransferItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ClientTransactionID;

  @NonNull
  public final TextView IsBalanceTransferDone;

  @NonNull
  public final TextView MobileNumber;

  @NonNull
  public final TextView ResponseDescription;

  @NonNull
  public final TextView TransactionSource;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView bankValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView invoice;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView typeValue;

  /**
   * Parameters run in character order of the field names, with capitalized names first
   * (ClientTransactionID to TransactionSource, then amountTv to typeValue). A subclass must keep
   * that order, because most are TextView and a swap would compile yet misroute a field.
   */
  protected BalanceTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ClientTransactionID, TextView IsBalanceTransferDone, TextView MobileNumber,
      TextView ResponseDescription, TextView TransactionSource, TextView amountTv,
      TextView amountValue, TextView bankTv, TextView bankValue, CardView cardView,
      CheckBox checkbox, TextView date, ImageView eye, ImageView invoice, TextView orderid,
      TextView rrn, TextView status, TextView typeTv, TextView typeValue) {
    // This runs before any field is assigned, as Java requires, passing the component, root and
    // observed field count up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ClientTransactionID = ClientTransactionID;
    this.IsBalanceTransferDone = IsBalanceTransferDone;
    this.MobileNumber = MobileNumber;
    this.ResponseDescription = ResponseDescription;
    this.TransactionSource = TransactionSource;
    this.amountTv = amountTv;
    this.amountValue = amountValue;
    this.bankTv = bankTv;
    this.bankValue = bankValue;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.date = date;
    this.eye = eye;
    this.invoice = invoice;
    this.orderid = orderid;
    this.rrn = rrn;
    this.status = status;
    this.typeTv = typeTv;
    this.typeValue = typeValue;
  }

  /**
   * In a RecyclerView adapter this is called with the parent ViewGroup and attachToRoot false, so
   * the row gets the parent's layout params while the RecyclerView adds it itself.
   */
  @NonNull
  public static BalanceTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.balance_transfer_item and returns the binding built for it.
    return ViewDataBinding.<BalanceTransferItemBinding>inflateInternal(inflater, R.layout.balance_transfer_item, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root CardView are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceTransferItemBinding>inflateInternal(inflater, R.layout.balance_transfer_item, null, false, component);
  }

  /**
   * Use this when a row view was inflated without a binding and the binding is needed later.
   */
  public static BalanceTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceTransferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the inherited lookup to this type.
    return (BalanceTransferItemBinding)bind(component, view, R.layout.balance_transfer_item);
  }
}
