/*
 * Declares the view handles for the fund_collection_item layout and the factories that create or
 * attach a binding for it. The protected constructor receives every view from a subclass and keeps
 * each in a public final field. There are thirteen TextView fields, twelve RelativeLayout
 * containers whose names contain Root, and one CardView. The inflate overloads build a tree from
 * R.layout.fund_collection_item via ViewDataBinding.inflateInternal, bind wraps an existing one,
 * and each overload lacking a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FundCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout TrxnIdRoot;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout amountRoot;

  @NonNull
  public final TextView billName;

  @NonNull
  public final RelativeLayout billNameRoot;

  /**
   * cardView is the only CardView field; FundCollectionItemBindingImpl fills it with the layout's
   * root view from slot 0.
   */
  @NonNull
  public final CardView cardView;

  /**
   * downloadInvoice is a TextView rather than a Button, and no listener is set on it here.
   */
  @NonNull
  public final TextView downloadInvoice;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final RelativeLayout dueDateRoot;

  @NonNull
  public final RelativeLayout emailRoot;

  @NonNull
  public final TextView emailid;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout numberRoot;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final RelativeLayout operatorNameRoot;

  /**
   * operatorNameRoot and operatorNameRoot1 are two separate RelativeLayout views, each with its
   * own id.
   */
  @NonNull
  public final RelativeLayout operatorNameRoot1;

  @NonNull
  public final TextView profit;

  @NonNull
  public final RelativeLayout profitRoot;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout remarkRoot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tranxDate;

  @NonNull
  public final RelativeLayout tranxDateRoot;

  @NonNull
  public final TextView trxnId;

  @NonNull
  public final TextView userDetails;

  @NonNull
  public final RelativeLayout userDetailsRoot;

  /**
   * Views are matched by position; with thirteen TextView and twelve RelativeLayout parameters,
   * reordering two of the same type still compiles but shows values in the wrong place. The
   * subclass call must change together with this list.
   */
  protected FundCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout TrxnIdRoot, TextView amount, RelativeLayout amountRoot, TextView billName,
      RelativeLayout billNameRoot, CardView cardView, TextView downloadInvoice, TextView dueDate,
      RelativeLayout dueDateRoot, RelativeLayout emailRoot, TextView emailid, TextView number,
      RelativeLayout numberRoot, TextView operatorName, RelativeLayout operatorNameRoot,
      RelativeLayout operatorNameRoot1, TextView profit, RelativeLayout profitRoot, TextView remark,
      RelativeLayout remarkRoot, TextView status, TextView tranxDate, RelativeLayout tranxDateRoot,
      TextView trxnId, TextView userDetails, RelativeLayout userDetailsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TrxnIdRoot = TrxnIdRoot;
    this.amount = amount;
    this.amountRoot = amountRoot;
    this.billName = billName;
    this.billNameRoot = billNameRoot;
    this.cardView = cardView;
    this.downloadInvoice = downloadInvoice;
    this.dueDate = dueDate;
    this.dueDateRoot = dueDateRoot;
    this.emailRoot = emailRoot;
    this.emailid = emailid;
    this.number = number;
    this.numberRoot = numberRoot;
    this.operatorName = operatorName;
    this.operatorNameRoot = operatorNameRoot;
    this.operatorNameRoot1 = operatorNameRoot1;
    this.profit = profit;
    this.profitRoot = profitRoot;
    this.remark = remark;
    this.remarkRoot = remarkRoot;
    this.status = status;
    this.tranxDate = tranxDate;
    this.tranxDateRoot = tranxDateRoot;
    this.trxnId = trxnId;
    this.userDetails = userDetails;
    this.userDetailsRoot = userDetailsRoot;
  }

  /**
   * The parent only lends layout params when attachToRoot is false; with true, the new view is
   * added to it.
   */
  @NonNull
  public static FundCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed here as
    // FundCollectionItemBinding.
    return ViewDataBinding.<FundCollectionItemBinding>inflateInternal(inflater, R.layout.fund_collection_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the item root's XML layout params are not measured against a container.
   */
  @NonNull
  public static FundCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundCollectionItemBinding>inflateInternal(inflater, R.layout.fund_collection_item, null, false, component);
  }

  /**
   * Use on a view already inflated from fund_collection_item to get its binding without inflating
   * again.
   */
  public static FundCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result.
    return (FundCollectionItemBinding)bind(component, view, R.layout.fund_collection_item);
  }
}
