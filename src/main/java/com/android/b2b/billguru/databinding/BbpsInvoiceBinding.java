/*
 * Declares typed handles for the views of the invoice screen and the static ways to obtain them.
 * Every inflate overload ends in inflateInternal with R.layout.bbps_invoice; the overloads differ
 * only in the parent, the attach flag and the binding component. The bind overloads wrap a view
 * that already holds this layout. The class is abstract and its constructor is protected, so
 * outside code gets an instance through these factories, and the concrete subclass supplies the
 * views.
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
 * Binding for R.layout.bbps_invoice. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BbpsInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView agentId;

  @NonNull
  public final TextView aggentinstituteid;

  @NonNull
  public final TextView billerId;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView channelid;

  /**
   * contactUs, like most handles here, is a TextView, so its text can be set directly without a
   * cast.
   */
  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView convenienceFee;

  @NonNull
  public final TextView custEmail;

  @NonNull
  public final TextView custMobile;

  @NonNull
  public final TextView custName;

  /**
   * downloadInvoice is an ImageView, unlike the text views around it, so it has no setText.
   */
  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final TextView icHome;

  @NonNull
  public final TextView invoicePage;

  @NonNull
  public final TextView operatorTitle;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView shareInvoice;

  @NonNull
  public final TextView status;

  /**
   * upButton is typed as a Button; the subclass cast fails if the layout puts another view type at
   * up_button.
   */
  @NonNull
  public final Button upButton;

  @NonNull
  public final TextView ybid;

  /**
   * Parameters arrive in the order the subclass reads its bindings array, slot 1 first. Reordering
   * them here without reordering the subclass casts would pair fields with the wrong views or
   * throw ClassCastException.
   */
  protected BbpsInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumber,
      TextView agencyName,
      TextView agentId,
      TextView aggentinstituteid,
      TextView billerId,
      TextView category,
      TextView channel,
      TextView channelid,
      TextView contactUs,
      TextView convenienceFee,
      TextView custEmail,
      TextView custMobile,
      TextView custName,
      ImageView downloadInvoice,
      TextView icHome,
      TextView invoicePage,
      TextView operatorTitle,
      TextView orderNo,
      TextView shareInvoice,
      TextView status,
      Button upButton,
      TextView ybid) {
    // Java requires this call first. _localFieldCount sizes the parent's array of watched-field
    // listeners, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.agencyName = agencyName;
    this.agentId = agentId;
    this.aggentinstituteid = aggentinstituteid;
    this.billerId = billerId;
    this.category = category;
    this.channel = channel;
    this.channelid = channelid;
    this.contactUs = contactUs;
    this.convenienceFee = convenienceFee;
    this.custEmail = custEmail;
    this.custMobile = custMobile;
    this.custName = custName;
    this.downloadInvoice = downloadInvoice;
    this.icHome = icHome;
    this.invoicePage = invoicePage;
    this.operatorTitle = operatorTitle;
    this.orderNo = orderNo;
    this.shareInvoice = shareInvoice;
    this.status = status;
    this.upButton = upButton;
    this.ybid = ybid;
  }

  @NonNull
  public static BbpsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent only supplies layout parameters to
    // the inflated view.
    return ViewDataBinding.<BbpsInvoiceBinding>inflateInternal(inflater, R.layout.bbps_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so this overload never attaches to
    // anything.
    return ViewDataBinding.<BbpsInvoiceBinding>inflateInternal(inflater, R.layout.bbps_invoice, null, false, component);
  }

  public static BbpsInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view passed must be the root of an inflated
    // bbps_invoice layout.
    return (BbpsInvoiceBinding)bind(component, view, R.layout.bbps_invoice);
  }
}
