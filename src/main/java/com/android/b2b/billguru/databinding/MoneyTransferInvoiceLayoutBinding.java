/*
 * Holds typed references to the views of the money_transfer_invoice_layout resource, with static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The twin hands the layout id to ViewDataBinding, which builds the concrete subclass and
 * fills the final fields through the protected constructor. Callers read the public fields after
 * inflation, and nothing in this class puts data into them.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Abstract, so only a subclass that supplies the views in the constructor's fixed order can be
 * created, and each field is final and assigned once in that constructor.
 */
public abstract class MoneyTransferInvoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beneAccountNo;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout companyRoot;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final LinearLayout invoicePage;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final ImageView shareInvoice;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView transxNumber;

  @NonNull
  public final ImageView upButton;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * each view in its matching slot or a field will point at the wrong widget.
   */
  protected MoneyTransferInvoiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTitle, TextView bankName, TextView beneAccountNo,
      TextView beneName, ImageView companyLogo, TextView companyName, LinearLayout companyRoot,
      TextView contactUs, ImageView downloadInvoice, TextView invoiceDate, TextView invoiceNumber,
      LinearLayout invoicePage, TextView invoiceTitle, TextView messageTv, TextView operator,
      TextView paymentMode, TextView rechargeAmount, TextView senderName, TextView senderNumber,
      ImageView shareInvoice, TextView signature, TextView transxNumber, ImageView upButton) {
    // ViewDataBinding records the component, the root view and the count of observed local fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTitle = amountTitle;
    this.bankName = bankName;
    this.beneAccountNo = beneAccountNo;
    this.beneName = beneName;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyRoot = companyRoot;
    this.contactUs = contactUs;
    this.downloadInvoice = downloadInvoice;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.invoicePage = invoicePage;
    this.invoiceTitle = invoiceTitle;
    this.messageTv = messageTv;
    this.operator = operator;
    this.paymentMode = paymentMode;
    this.rechargeAmount = rechargeAmount;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.shareInvoice = shareInvoice;
    this.signature = signature;
    this.transxNumber = transxNumber;
    this.upButton = upButton;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, and a null root gives the view none.
   */
  public static MoneyTransferInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyTransferInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding returns the binding class registered for this layout id,
    // already tied to the new views.
    return ViewDataBinding.<MoneyTransferInvoiceLayoutBinding>inflateInternal(inflater, R.layout.money_transfer_invoice_layout, root, attachToRoot, component);
  }

  public static MoneyTransferInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyTransferInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the result is detached and has no parent layout parameters, so
    // the caller has to add getRoot() to a container.
    return ViewDataBinding.<MoneyTransferInvoiceLayoutBinding>inflateInternal(inflater, R.layout.money_transfer_invoice_layout, null, false, component);
  }

  /**
   * Wraps a layout inflated elsewhere, and the view passed in must be the root of this same
   * layout.
   */
  public static MoneyTransferInvoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyTransferInvoiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the cast holds only for a root inflated from
    // money_transfer_invoice_layout.
    return (MoneyTransferInvoiceLayoutBinding)bind(component, view, R.layout.money_transfer_invoice_layout);
  }
}
