/*
 * Defines the typed view holder for the wallet invoice screen. It gives one public final field per
 * view that has an id in the walletdmt_invoice layout, so callers reach those views without
 * looking them up by id. The fields are set once in the protected constructor, which a concrete
 * subclass calls after locating the views. The static inflate methods build a new view tree from
 * the layout, and the bind methods wrap a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WalletdmtInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beneficiaryId;

  @NonNull
  public final TextView beneficiaryMobileNumber;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final FloatingActionButton image;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final RelativeLayout invoicePage;

  @NonNull
  public final TextView masterreferenceId;

  @NonNull
  public final TextView mode;

  @NonNull
  public final LinearLayout moreDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView optIdStatus;

  @NonNull
  public final RelativeLayout paidLyout;

  @NonNull
  public final TextView paidTo;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView sendImage1;

  @NonNull
  public final RelativeLayout senderDetailsLayout;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final ImageView shareInvoice;

  @NonNull
  public final TextView srvId;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalCollectionAmountText;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalSurcharge;

  @NonNull
  public final TextView totalSurchargeText;

  @NonNull
  public final TextView transtype;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView view4;

  /**
   * The view arguments must arrive in the same order as the parameters, because each is assigned
   * to the field with the same name and every argument is cast to a concrete widget type.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected WalletdmtInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumber, TextView agencyName, TextView amount, TextView amountText,
      TextView bankName, TextView beneficiaryId, TextView beneficiaryMobileNumber,
      TextView beneficiaryName, ImageView companyLogo, TextView companyName,
      ImageView downloadInvoice, ImageView icHome, TextView ifscCode,
      FloatingActionButton image, TextView invoiceDate, TextView invoiceNumber,
      RelativeLayout invoicePage, TextView masterreferenceId, TextView mode,
      LinearLayout moreDetail, TextView name, TextView optIdStatus, RelativeLayout paidLyout,
      TextView paidTo, ImageView sendImage, ImageView sendImage1,
      RelativeLayout senderDetailsLayout, TextView senderNameText, ImageView shareInvoice,
      TextView srvId, TextView status, TextView totalCollectionAmountText, TextView totalCost,
      TextView totalSurcharge, TextView totalSurchargeText, TextView transtype, ImageView upButton,
      View view1, View view2, View view3, TextView view4) {
    // The superclass keeps the binding component and the root view, which all rebinding and tag
    // lookups rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.agencyName = agencyName;
    this.amount = amount;
    this.amountText = amountText;
    this.bankName = bankName;
    this.beneficiaryId = beneficiaryId;
    this.beneficiaryMobileNumber = beneficiaryMobileNumber;
    this.beneficiaryName = beneficiaryName;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.downloadInvoice = downloadInvoice;
    this.icHome = icHome;
    this.ifscCode = ifscCode;
    this.image = image;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.invoicePage = invoicePage;
    this.masterreferenceId = masterreferenceId;
    this.mode = mode;
    this.moreDetail = moreDetail;
    this.name = name;
    this.optIdStatus = optIdStatus;
    this.paidLyout = paidLyout;
    this.paidTo = paidTo;
    this.sendImage = sendImage;
    this.sendImage1 = sendImage1;
    this.senderDetailsLayout = senderDetailsLayout;
    this.senderNameText = senderNameText;
    this.shareInvoice = shareInvoice;
    this.srvId = srvId;
    this.status = status;
    this.totalCollectionAmountText = totalCollectionAmountText;
    this.totalCost = totalCost;
    this.totalSurcharge = totalSurcharge;
    this.totalSurchargeText = totalSurchargeText;
    this.transtype = transtype;
    this.upButton = upButton;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Uses the default binding component; whether the new tree is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static WalletdmtInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletdmtInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.walletdmt_invoice and returns its binding. When
    // attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<WalletdmtInvoiceBinding>inflateInternal(inflater, R.layout.walletdmt_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent, so the returned binding's root is not attached anywhere
   * yet.
   */
  @NonNull
  public static WalletdmtInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletdmtInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the layout's root parameters are not
    // resolved against any container.
    return ViewDataBinding.<WalletdmtInvoiceBinding>inflateInternal(inflater, R.layout.walletdmt_invoice, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from walletdmt_invoice, for example one set as content
   * elsewhere, instead of inflating a new tree.
   */
  public static WalletdmtInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletdmtInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding class for R.layout.walletdmt_invoice and builds it over
    // the given view. The cast holds only when view really comes from that layout.
    return (WalletdmtInvoiceBinding)bind(component, view, R.layout.walletdmt_invoice);
  }
}
