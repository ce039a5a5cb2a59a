/*
 * Declares typed references to thirty views of bbps_history_item and the static inflate and bind
 * factories for that layout. Most of the views are TextViews, with three ImageViews, two
 * LinearLayouts and one Button. The short overloads pass DataBindingUtil's default component to
 * deprecated overloads. Those send the layout id to ViewDataBinding, which builds the concrete
 * binding. The constructor assigns each view to its final field once, so a subclass must pass the
 * thirty views in the declared order.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.bbps_history_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BbpsHistoryItemBinding extends ViewDataBinding {
  /**
   * BillNumberTv and billNumber are separate fields that refer to two different TextViews.
   */
  @NonNull
  public final TextView BillNumberTv;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView billNumber;

  @NonNull
  public final TextView billerId;

  @NonNull
  public final TextView billerName;

  @NonNull
  public final TextView billperiod;

  @NonNull
  public final TextView category;

  /**
   * companyLogo, downloadInvoice and logo are the ImageViews, so images or click handlers are set
   * on these three.
   */
  @NonNull
  public final ImageView companyLogo;

  /**
   * contactLayout and toplayout are LinearLayout containers, and changing one's visibility affects
   * all of its children.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView convenienceFee;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView custName;

  @NonNull
  public final ImageView downloadInvoice;

  /**
   * invoice, invoicePage, quickPay and shareInvoice are TextViews, so click handlers, if any, are
   * set on the label itself.
   */
  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView invoicePage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView operatorId;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView paymenttype;

  @NonNull
  public final TextView quickPay;

  @NonNull
  public final TextView rechargeid;

  @NonNull
  public final TextView refenceNumber;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView shareInvoice;

  @NonNull
  public final TextView splitpayamount;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * upButton is the only Button in this layout.
   */
  @NonNull
  public final Button upButton;

  @NonNull
  public final TextView userId;

  /**
   * Thirty view parameters follow the base arguments. Their order matches the field declarations,
   * and the subclass must pass them in that order.
   */
  protected BbpsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BillNumberTv,
      TextView amount,
      TextView billNumber,
      TextView billerId,
      TextView billerName,
      TextView billperiod,
      TextView category,
      ImageView companyLogo,
      LinearLayout contactLayout,
      TextView convenienceFee,
      TextView createdDate,
      TextView custName,
      ImageView downloadInvoice,
      TextView invoice,
      TextView invoicePage,
      ImageView logo,
      TextView mobileNo,
      TextView operatorId,
      TextView orderId,
      TextView paymenttype,
      TextView quickPay,
      TextView rechargeid,
      TextView refenceNumber,
      TextView remarks,
      TextView shareInvoice,
      TextView splitpayamount,
      TextView status,
      LinearLayout toplayout,
      Button upButton,
      TextView userId) {
    // The base class gets the root and local field count before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.BillNumberTv = BillNumberTv;
    this.amount = amount;
    this.billNumber = billNumber;
    this.billerId = billerId;
    this.billerName = billerName;
    this.billperiod = billperiod;
    this.category = category;
    this.companyLogo = companyLogo;
    this.contactLayout = contactLayout;
    this.convenienceFee = convenienceFee;
    this.createdDate = createdDate;
    this.custName = custName;
    this.downloadInvoice = downloadInvoice;
    this.invoice = invoice;
    this.invoicePage = invoicePage;
    this.logo = logo;
    this.mobileNo = mobileNo;
    this.operatorId = operatorId;
    this.orderId = orderId;
    this.paymenttype = paymenttype;
    this.quickPay = quickPay;
    this.rechargeid = rechargeid;
    this.refenceNumber = refenceNumber;
    this.remarks = remarks;
    this.shareInvoice = shareInvoice;
    this.splitpayamount = splitpayamount;
    this.status = status;
    this.toplayout = toplayout;
    this.upButton = upButton;
    this.userId = userId;
  }

  @NonNull
  public static BbpsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the new view takes the parent's LayoutParams but is
    // not added to it, which leaves the caller to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal returns.
    return ViewDataBinding.<BbpsHistoryItemBinding>inflateInternal(inflater, R.layout.bbps_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes are not applied.
    return ViewDataBinding.<BbpsHistoryItemBinding>inflateInternal(inflater, R.layout.bbps_history_item, null, false, component);
  }

  public static BbpsHistoryItemBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of bbps_history_item, and the layout id lets the library
    // pick the matching binding class.
    return (BbpsHistoryItemBinding)bind(component, view, R.layout.bbps_history_item);
  }
}
