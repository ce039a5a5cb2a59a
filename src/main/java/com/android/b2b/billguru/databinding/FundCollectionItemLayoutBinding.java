/*
 * Declares the view handles for the fund_collection_item_layout layout and the static factories
 * that inflate or attach a binding for it. Nineteen public final fields are set once by the
 * protected constructor from views a subclass supplies: seventeen TextView, one CardView and one
 * RelativeLayout. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fund_collection_item_layout, and bind wraps an existing tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FundCollectionItemLayoutBinding extends ViewDataBinding {
  /**
   * The class writes no text; values reach these TextView fields from code holding the binding.
   */
  @NonNull
  public final TextView AMT;

  @NonNull
  public final TextView BankInternalTransactionNumber;

  @NonNull
  public final TextView CreatedDate;

  @NonNull
  public final TextView CustomerAccountNo;

  @NonNull
  public final TextView CustomerCode;

  @NonNull
  public final TextView ModifiedDate;

  @NonNull
  public final TextView PayeeAccountNumber;

  @NonNull
  public final TextView PayeeBankIFSC;

  @NonNull
  public final TextView PayeeName;

  @NonNull
  public final TextView PayeePaymentDate;

  @NonNull
  public final TextView Reason;

  @NonNull
  public final TextView VirtualACCode;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fundCollectionId;

  @NonNull
  public final RelativeLayout fundCollectionIdRoot;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView utr;

  /**
   * The TextView parameters are positional, so the subclass must pass them in exactly this order;
   * a swap, say AMT with utr, compiles and shows each value in the other's view.
   */
  protected FundCollectionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AMT, TextView BankInternalTransactionNumber,
      TextView CreatedDate, TextView CustomerAccountNo, TextView CustomerCode,
      TextView ModifiedDate, TextView PayeeAccountNumber, TextView PayeeBankIFSC,
      TextView PayeeName, TextView PayeePaymentDate, TextView Reason, TextView VirtualACCode,
      CardView cardView, TextView fundCollectionId, RelativeLayout fundCollectionIdRoot,
      TextView mode, TextView ownerName, TextView username, TextView utr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AMT = AMT;
    this.BankInternalTransactionNumber = BankInternalTransactionNumber;
    this.CreatedDate = CreatedDate;
    this.CustomerAccountNo = CustomerAccountNo;
    this.CustomerCode = CustomerCode;
    this.ModifiedDate = ModifiedDate;
    this.PayeeAccountNumber = PayeeAccountNumber;
    this.PayeeBankIFSC = PayeeBankIFSC;
    this.PayeeName = PayeeName;
    this.PayeePaymentDate = PayeePaymentDate;
    this.Reason = Reason;
    this.VirtualACCode = VirtualACCode;
    this.cardView = cardView;
    this.fundCollectionId = fundCollectionId;
    this.fundCollectionIdRoot = fundCollectionIdRoot;
    this.mode = mode;
    this.ownerName = ownerName;
    this.username = username;
    this.utr = utr;
  }

  /**
   * With a parent and attachToRoot false, the parent only provides layout params.
   */
  @NonNull
  public static FundCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as-is to inflateInternal.
    return ViewDataBinding.<FundCollectionItemLayoutBinding>inflateInternal(inflater, R.layout.fund_collection_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FundCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundCollectionItemLayoutBinding>inflateInternal(inflater, R.layout.fund_collection_item_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout instead of inflating anew.
   */
  public static FundCollectionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundCollectionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (FundCollectionItemLayoutBinding)bind(component, view, R.layout.fund_collection_item_layout);
  }
}
