/*
 * Declares typed references to the views of the AEPS invoice layout, covering text rows, images,
 * grouping RelativeLayouts and one plain View, plus the factories that produce the binding. The
 * inflate overloads inflate R.layout.aeps_invoice_layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing view tree by the same layout id. A concrete subclass locates
 * the views and passes them to the protected constructor in a fixed order. The fields are public
 * final, so screen code reads them directly and can set their content, but cannot swap them for
 * other views.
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

/**
 * Binding for R.layout.aeps_invoice_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class AepsInvoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView Aadharnumber;

  @NonNull
  public final TextView ClientTransactionID;

  @NonNull
  public final TextView TerminalID;

  @NonNull
  public final TextView TransactionStatus;

  @NonNull
  public final TextView accountBalanceAmount;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView amountWithdraw;

  @NonNull
  public final RelativeLayout amountWithdrawalLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final RelativeLayout invoicePage;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView remarksTitle;

  @NonNull
  public final ImageView shareInvoice;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionrefrencenumber;

  @NonNull
  public final ImageView upButton;

  /**
   * Declared as a plain View, so only generic View methods such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes twenty-seven views whose order must match the slot order the concrete subclass casts.
   * Swapping two parameters of the same type would compile but leave fields pointing at the wrong
   * views. The _localFieldCount value only sizes ViewDataBinding's observed-field table.
   */
  protected AepsInvoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Aadharnumber,
      TextView ClientTransactionID,
      TextView TerminalID,
      TextView TransactionStatus,
      TextView accountBalanceAmount,
      TextView accountBalanceTitle,
      TextView agencyName,
      TextView amountWithdraw,
      RelativeLayout amountWithdrawalLayout,
      TextView bankName,
      ImageView companyLogo,
      RelativeLayout dateLayout,
      TextView dateTitle,
      ImageView downloadInvoice,
      ImageView icHome,
      RelativeLayout invoicePage,
      TextView mobileNumber,
      TextView referenceNo,
      TextView remarks,
      TextView remarksTitle,
      ImageView shareInvoice,
      TextView signature,
      TextView status,
      TextView transactionDate,
      TextView transactionrefrencenumber,
      ImageView upButton,
      View viewLine) {
    // Must come first, and it registers the root and component with ViewDataBinding before fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.Aadharnumber = Aadharnumber;
    this.ClientTransactionID = ClientTransactionID;
    this.TerminalID = TerminalID;
    this.TransactionStatus = TransactionStatus;
    this.accountBalanceAmount = accountBalanceAmount;
    this.accountBalanceTitle = accountBalanceTitle;
    this.agencyName = agencyName;
    this.amountWithdraw = amountWithdraw;
    this.amountWithdrawalLayout = amountWithdrawalLayout;
    this.bankName = bankName;
    this.companyLogo = companyLogo;
    this.dateLayout = dateLayout;
    this.dateTitle = dateTitle;
    this.downloadInvoice = downloadInvoice;
    this.icHome = icHome;
    this.invoicePage = invoicePage;
    this.mobileNumber = mobileNumber;
    this.referenceNo = referenceNo;
    this.remarks = remarks;
    this.remarksTitle = remarksTitle;
    this.shareInvoice = shareInvoice;
    this.signature = signature;
    this.status = status;
    this.transactionDate = transactionDate;
    this.transactionrefrencenumber = transactionrefrencenumber;
    this.upButton = upButton;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AepsInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout parameters only, and with true the
    // inflated tree is added to root before return.
    return ViewDataBinding.<AepsInvoiceLayoutBinding>inflateInternal(inflater, R.layout.aeps_invoice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AepsInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached root view whose XML layout parameters LayoutInflater
    // has dropped, so the caller must attach it and supply parameters.
    return ViewDataBinding.<AepsInvoiceLayoutBinding>inflateInternal(inflater, R.layout.aeps_invoice_layout, null, false, component);
  }

  public static AepsInvoiceLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AepsInvoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from the layout id, so the cast succeeds for views
    // inflated from R.layout.aeps_invoice_layout.
    return (AepsInvoiceLayoutBinding)bind(component, view, R.layout.aeps_invoice_layout);
  }
}
