/*
 * Gives typed access to fifteen views of the recharge_invoice_view layout: three ImageViews,
 * eleven TextViews and a Button. inflate goes through ViewDataBinding.inflateInternal, and bind
 * wraps an already inflated view. Both reach RechargeInvoiceViewBindingImpl, which finds the views
 * by id, casts them and passes them to the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.recharge_invoice_view. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RechargeInvoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final TextView icHome;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoicePage;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final ImageView operatorImg;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final TextView shareInvoice;

  @NonNull
  public final Button upButton;

  /**
   * The Impl passes bindings[1] to bindings[15] in this order. Swapping two parameters of the same
   * type, such as invoiceDate (slot 6) and invoiceNumber (slot 7), still compiles and puts the
   * wrong view in each field.
   */
  protected RechargeInvoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyLogo,
      TextView companyName,
      TextView contactUs,
      ImageView downloadInvoice,
      TextView icHome,
      TextView invoiceDate,
      TextView invoiceNumber,
      TextView invoicePage,
      TextView messageTv,
      TextView mobileNumber,
      ImageView operatorImg,
      TextView operatorName,
      TextView rechargeAmount,
      TextView shareInvoice,
      Button upButton) {
    // The Impl passes 0 local fields, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.contactUs = contactUs;
    this.downloadInvoice = downloadInvoice;
    this.icHome = icHome;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.invoicePage = invoicePage;
    this.messageTv = messageTv;
    this.mobileNumber = mobileNumber;
    this.operatorImg = operatorImg;
    this.operatorName = operatorName;
    this.rechargeAmount = rechargeAmount;
    this.shareInvoice = shareInvoice;
    this.upButton = upButton;
  }

  @NonNull
  public static RechargeInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeInvoiceViewBinding>inflateInternal(inflater, R.layout.recharge_invoice_view, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeInvoiceViewBinding>inflateInternal(inflater, R.layout.recharge_invoice_view, null, false, component);
  }

  public static RechargeInvoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeInvoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the recharge_invoice_view binding for an already inflated view; the
    // cast narrows it to this type.
    return (RechargeInvoiceViewBinding)bind(component, view, R.layout.recharge_invoice_view);
  }
}
