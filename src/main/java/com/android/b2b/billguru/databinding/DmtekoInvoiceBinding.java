/*
 * Declares the view fields for the invoice screen and the static factories that inflate or attach
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dmteko_invoice, and every bind overload ends in ViewDataBinding.bind with the same id.
 * The overloads without a component first fetch DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the fields are set, so a subclass must supply every view
 * in the declared order.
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

/**
 * Abstract because the object the factories return is a subclass; that subclass locates the views
 * and passes them to the constructor below.
 */
public abstract class DmtekoInvoiceBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned once in the constructor, so callers read the
   * views directly and cannot swap one after creation.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beneficiaryMobileNumber;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView customerId;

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
  public final TextView mode;

  @NonNull
  public final LinearLayout moreDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout paidLyout;

  @NonNull
  public final TextView paidTo;

  @NonNull
  public final TextView recepientId;

  @NonNull
  public final TextView recepientIdText;

  @NonNull
  public final TextView recepientName;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView sendImage1;

  @NonNull
  public final RelativeLayout senderDetailsLayout;

  @NonNull
  public final TextView senderMobileNumber;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final ImageView shareInvoice;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalCollectionAmountText;

  @NonNull
  public final TextView totalSurcharge;

  @NonNull
  public final TextView totalSurchargeText;

  @NonNull
  public final ImageView upButton;

  /**
   * view1 to view3 are typed as plain View while view4 is a TextView, so through these fields text
   * can only be set on the last of the four.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView view4;

  /**
   * The parameters follow the fields in alphabetical order, and each is stored exactly as given.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; the subclass passes 0.
   */
  protected DmtekoInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView amount, TextView bankName, TextView beneficiaryMobileNumber,
      TextView companyName, TextView customerId, ImageView downloadInvoice, ImageView icHome,
      TextView ifscCode, FloatingActionButton image, TextView invoiceDate, TextView invoiceNumber,
      RelativeLayout invoicePage, TextView mode, LinearLayout moreDetail, TextView name,
      RelativeLayout paidLyout, TextView paidTo, TextView recepientId, TextView recepientIdText,
      TextView recepientName, ImageView sendImage, ImageView sendImage1,
      RelativeLayout senderDetailsLayout, TextView senderMobileNumber, TextView senderName,
      TextView senderNameText, ImageView shareInvoice, TextView status,
      TextView totalCollectionAmount, TextView totalCollectionAmountText, TextView totalSurcharge,
      TextView totalSurchargeText, ImageView upButton, View view1, View view2, View view3,
      TextView view4) {
    // The parent must be built first; it records the root view and the binding component before
    // any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.amount = amount;
    this.bankName = bankName;
    this.beneficiaryMobileNumber = beneficiaryMobileNumber;
    this.companyName = companyName;
    this.customerId = customerId;
    this.downloadInvoice = downloadInvoice;
    this.icHome = icHome;
    this.ifscCode = ifscCode;
    this.image = image;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.invoicePage = invoicePage;
    this.mode = mode;
    this.moreDetail = moreDetail;
    this.name = name;
    this.paidLyout = paidLyout;
    this.paidTo = paidTo;
    this.recepientId = recepientId;
    this.recepientIdText = recepientIdText;
    this.recepientName = recepientName;
    this.sendImage = sendImage;
    this.sendImage1 = sendImage1;
    this.senderDetailsLayout = senderDetailsLayout;
    this.senderMobileNumber = senderMobileNumber;
    this.senderName = senderName;
    this.senderNameText = senderNameText;
    this.shareInvoice = shareInvoice;
    this.status = status;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalCollectionAmountText = totalCollectionAmountText;
    this.totalSurcharge = totalSurcharge;
    this.totalSurchargeText = totalSurchargeText;
    this.upButton = upButton;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * attachToRoot is passed through unchanged. When it is true the inflated tree is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static DmtekoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate overload yields a binding for dmteko_invoice.
   * The component is handed to the library unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static DmtekoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DmtekoInvoiceBinding>inflateInternal(inflater, R.layout.dmteko_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a container itself.
   */
  @NonNull
  public static DmtekoInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmtekoInvoiceBinding>inflateInternal(inflater, R.layout.dmteko_invoice, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated dmteko_invoice layout; the view must be that
   * layout's root.
   */
  public static DmtekoInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtekoInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding the library returns for R.layout.dmteko_invoice is a
    // subtype of this class. A view from another layout fails inside the library call, not at the
    // cast.
    return (DmtekoInvoiceBinding)bind(component, view, R.layout.dmteko_invoice);
  }
}
