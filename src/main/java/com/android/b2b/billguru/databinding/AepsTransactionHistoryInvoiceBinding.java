/*
 * Gathers the 31 views of the aeps_transaction_history_invoice layout as public final fields. They
 * include text labels and values, image buttons, RelativeLayout rows and one plain View. The class
 * also offers static factories that inflate the layout or bind to a view already inflated from it.
 * A subclass finds the views and passes them to the protected constructor, which stores each one
 * once; callers then reach individual views through the fields and the whole page through getRoot.
 * Overloads without a component argument forward DataBindingUtil's default component to deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class AepsTransactionHistoryInvoiceBinding extends ViewDataBinding {
  /**
   * Field names keep the layout ids' spelling, including capitals, so Bank and bankTilte are
   * separate views with separate fields.
   */
  @NonNull
  public final TextView Bank;

  @NonNull
  public final TextView ClientTransactionID;

  /**
   * This field is a RelativeLayout container, while IsBalanceTransferDoneText is a TextView.
   * Hiding the container hides whatever it holds, but changing text requires the TextView.
   */
  @NonNull
  public final RelativeLayout IsBalanceTransferDoneLayot;

  @NonNull
  public final TextView IsBalanceTransferDoneText;

  @NonNull
  public final TextView ResponseDescription;

  @NonNull
  public final TextView TransactionStatus;

  @NonNull
  public final TextView UIDAIAuthenticationCode;

  /**
   * A RelativeLayout, separate from the UIDAIAuthenticationCode TextView, so visibility and text
   * are controlled through different fields.
   */
  @NonNull
  public final RelativeLayout UIDAIAuthenticationCodeLayout;

  @NonNull
  public final TextView accountBalanceAmount;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView amountWithdraw;

  /**
   * A container row, distinct from the amountWithdraw TextView.
   */
  @NonNull
  public final RelativeLayout amountWithdrawalLayout;

  @NonNull
  public final TextView bankTilte;

  @NonNull
  public final TextView btstatus;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView createdDate;

  /**
   * A container row, distinct from the dateTitle and createdDate TextViews.
   */
  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final ImageView icHome;

  /**
   * Typed as RelativeLayout, so calls specific to that layout need no cast.
   */
  @NonNull
  public final RelativeLayout invoicePage;

  @NonNull
  public final TextView isBalanceTransfer;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView sendermobilenumber;

  @NonNull
  public final ImageView shareInvoice;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final ImageView upButton;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow ASCII name order, which places the capitalised names first and then the
   * lowercase ones. A subclass must pass views in exactly this order, because many neighbouring
   * parameters are TextViews and a swap would still compile.
   */
  protected AepsTransactionHistoryInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Bank, TextView ClientTransactionID,
      RelativeLayout IsBalanceTransferDoneLayot, TextView IsBalanceTransferDoneText,
      TextView ResponseDescription, TextView TransactionStatus, TextView UIDAIAuthenticationCode,
      RelativeLayout UIDAIAuthenticationCodeLayout, TextView accountBalanceAmount,
      TextView accountBalanceTitle, TextView agencyName, TextView amountWithdraw,
      RelativeLayout amountWithdrawalLayout, TextView bankTilte, TextView btstatus,
      ImageView companyLogo, TextView createdDate, RelativeLayout dateLayout, TextView dateTitle,
      ImageView downloadInvoice, ImageView icHome, RelativeLayout invoicePage,
      TextView isBalanceTransfer, TextView orderId, TextView rrn, TextView sendermobilenumber,
      ImageView shareInvoice, TextView signature, TextView transactionId, ImageView upButton,
      View viewLine) {
    // _localFieldCount is forwarded unchanged and sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.Bank = Bank;
    this.ClientTransactionID = ClientTransactionID;
    this.IsBalanceTransferDoneLayot = IsBalanceTransferDoneLayot;
    this.IsBalanceTransferDoneText = IsBalanceTransferDoneText;
    this.ResponseDescription = ResponseDescription;
    this.TransactionStatus = TransactionStatus;
    this.UIDAIAuthenticationCode = UIDAIAuthenticationCode;
    this.UIDAIAuthenticationCodeLayout = UIDAIAuthenticationCodeLayout;
    this.accountBalanceAmount = accountBalanceAmount;
    this.accountBalanceTitle = accountBalanceTitle;
    this.agencyName = agencyName;
    this.amountWithdraw = amountWithdraw;
    this.amountWithdrawalLayout = amountWithdrawalLayout;
    this.bankTilte = bankTilte;
    this.btstatus = btstatus;
    this.companyLogo = companyLogo;
    this.createdDate = createdDate;
    this.dateLayout = dateLayout;
    this.dateTitle = dateTitle;
    this.downloadInvoice = downloadInvoice;
    this.icHome = icHome;
    this.invoicePage = invoicePage;
    this.isBalanceTransfer = isBalanceTransfer;
    this.orderId = orderId;
    this.rrn = rrn;
    this.sendermobilenumber = sendermobilenumber;
    this.shareInvoice = shareInvoice;
    this.signature = signature;
    this.transactionId = transactionId;
    this.upButton = upButton;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AepsTransactionHistoryInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsTransactionHistoryInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree even when attachToRoot is false.
    return ViewDataBinding.<AepsTransactionHistoryInvoiceBinding>inflateInternal(inflater, R.layout.aeps_transaction_history_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static AepsTransactionHistoryInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsTransactionHistoryInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return ViewDataBinding.<AepsTransactionHistoryInvoiceBinding>inflateInternal(inflater, R.layout.aeps_transaction_history_invoice, null, false, component);
  }

  @NonNull
  public static AepsTransactionHistoryInvoiceBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsTransactionHistoryInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from aeps_transaction_history_invoice. The layout id is
    // passed so that ViewDataBinding can select the matching binding class.
    return (AepsTransactionHistoryInvoiceBinding)bind(component, view, R.layout.aeps_transaction_history_invoice);
  }
}
