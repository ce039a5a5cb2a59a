/*
 * Declares the typed view handles for the fund_accept_item layout and the static factories that
 * produce a binding for it. A subclass passes every view to the protected constructor, which
 * stores each in a public final field, so the handles stay fixed for the binding's life. The
 * inflate overloads create a new view tree from R.layout.fund_accept_item through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * one that takes it.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class FundAcceptItemBinding extends ViewDataBinding {
  /**
   * The fields ending in Root are LinearLayout containers inside the item; none of them is the
   * binding's root view, which getRoot() returns.
   */
  @NonNull
  public final LinearLayout Root;

  @NonNull
  public final LinearLayout TrxnIdRoot;

  /**
   * accept and reject are the two Button fields; this class sets no listeners on them.
   */
  @NonNull
  public final Button accept;

  @NonNull
  public final LinearLayout accountNoRoot;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final LinearLayout approveRejectRoot;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final LinearLayout checkDateRoot;

  @NonNull
  public final TextView checkNo;

  @NonNull
  public final LinearLayout checkNoRoot;

  @NonNull
  public final TextView depositBank;

  @NonNull
  public final TextView domainName;

  @NonNull
  public final LinearLayout domainNameRoot;

  @NonNull
  public final TextView fosName;

  @NonNull
  public final LinearLayout fosNameRoot;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final LinearLayout operatorNameRoot;

  @NonNull
  public final LinearLayout optIdRoot;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final Button reject;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView reqStatus;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final LinearLayout tranxDateRoot;

  @NonNull
  public final TextView userDetails;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView walletType;

  @NonNull
  public final LinearLayout walletTypeRoot;

  /**
   * Parameters are matched by position, so their order must agree with the subclass call. Because
   * many share the type TextView, swapping two such as amount and checkDate would still compile
   * and show data in the wrong view. _localFieldCount goes to ViewDataBinding to size its
   * observable-field tracking.
   */
  protected FundAcceptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Root, LinearLayout TrxnIdRoot, Button accept, LinearLayout accountNoRoot,
      TextView amount, LinearLayout amountRoot, LinearLayout approveRejectRoot, TextView checkDate,
      LinearLayout checkDateRoot, TextView checkNo, LinearLayout checkNoRoot, TextView depositBank,
      TextView domainName, LinearLayout domainNameRoot, TextView fosName,
      LinearLayout fosNameRoot, LinearLayout numberRoot, LinearLayout operatorNameRoot,
      LinearLayout optIdRoot, TextView paymentMode, TextView refNo, Button reject, TextView remark,
      TextView reqStatus, TextView requestDate, LinearLayout tranxDateRoot, TextView userDetails,
      TextView userName, TextView walletType, LinearLayout walletTypeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Root = Root;
    this.TrxnIdRoot = TrxnIdRoot;
    this.accept = accept;
    this.accountNoRoot = accountNoRoot;
    this.amount = amount;
    this.amountRoot = amountRoot;
    this.approveRejectRoot = approveRejectRoot;
    this.checkDate = checkDate;
    this.checkDateRoot = checkDateRoot;
    this.checkNo = checkNo;
    this.checkNoRoot = checkNoRoot;
    this.depositBank = depositBank;
    this.domainName = domainName;
    this.domainNameRoot = domainNameRoot;
    this.fosName = fosName;
    this.fosNameRoot = fosNameRoot;
    this.numberRoot = numberRoot;
    this.operatorNameRoot = operatorNameRoot;
    this.optIdRoot = optIdRoot;
    this.paymentMode = paymentMode;
    this.refNo = refNo;
    this.reject = reject;
    this.remark = remark;
    this.reqStatus = reqStatus;
    this.requestDate = requestDate;
    this.tranxDateRoot = tranxDateRoot;
    this.userDetails = userDetails;
    this.userName = userName;
    this.walletType = walletType;
    this.walletTypeRoot = walletTypeRoot;
  }

  /**
   * A non-null root with attachToRoot false lets the parent supply layout params without adding
   * the view to it.
   */
  @NonNull
  public static FundAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched; inflateInternal uses it when the binding is
    // built.
    return ViewDataBinding.<FundAcceptItemBinding>inflateInternal(inflater, R.layout.fund_accept_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout params on the item's root are not resolved
   * against any container.
   */
  @NonNull
  public static FundAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundAcceptItemBinding>inflateInternal(inflater, R.layout.fund_accept_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from fund_accept_item instead of creating a new one.
   */
  public static FundAcceptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundAcceptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, hence the cast to this type.
    return (FundAcceptItemBinding)bind(component, view, R.layout.fund_accept_item);
  }
}
