/*
 * Gives typed references to the views that carry ids in the dth_book_item layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. The inflate overloads then call ViewDataBinding.inflateInternal with
 * R.layout.dth_book_item, and the bind overload calls the base bind. The class is abstract:
 * DthBookItemBindingImpl finds the views and hands them to the protected constructor, which only
 * stores them.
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

public abstract class DthBookItemBinding extends ViewDataBinding {
  /**
   * Every field is public and final, so callers use views directly and the references never change
   * once the constructor sets them. The layout's root card view is exposed as cardView, not as a
   * separate root field.
   */
  @NonNull
  public final RelativeLayout TrxnIdRoot;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressRoot;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout amountRoot;

  @NonNull
  public final TextView billName;

  @NonNull
  public final RelativeLayout billNameRoot;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout customerNameRoot;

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
   * Parameters follow the field order, sorted by name with TrxnIdRoot first because uppercase
   * sorts before lowercase. A subclass must pass views in exactly this order: many share the type
   * TextView or RelativeLayout, so a swapped pair still compiles but points a field at the wrong
   * view.
   */
  protected DthBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout TrxnIdRoot, TextView address, RelativeLayout addressRoot, TextView amount,
      RelativeLayout amountRoot, TextView billName, RelativeLayout billNameRoot, CardView cardView,
      TextView customerName, RelativeLayout customerNameRoot, TextView downloadInvoice,
      TextView dueDate, RelativeLayout dueDateRoot, RelativeLayout emailRoot, TextView emailid,
      TextView number, RelativeLayout numberRoot, TextView operatorName,
      RelativeLayout operatorNameRoot, RelativeLayout operatorNameRoot1, TextView profit,
      RelativeLayout profitRoot, TextView remark, RelativeLayout remarkRoot, TextView status,
      TextView tranxDate, RelativeLayout tranxDateRoot, TextView trxnId, TextView userDetails,
      RelativeLayout userDetailsRoot) {
    // The base class records the component, the root view and the number of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.TrxnIdRoot = TrxnIdRoot;
    this.address = address;
    this.addressRoot = addressRoot;
    this.amount = amount;
    this.amountRoot = amountRoot;
    this.billName = billName;
    this.billNameRoot = billNameRoot;
    this.cardView = cardView;
    this.customerName = customerName;
    this.customerNameRoot = customerNameRoot;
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

  @NonNull
  public static DthBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dth_book_item, uses root as the parent for layout params,
    // attaches only when attachToRoot is true, and returns the binding for that layout typed by
    // the generic argument.
    return ViewDataBinding.<DthBookItemBinding>inflateInternal(inflater, R.layout.dth_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static DthBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching, so the returned root is
    // detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container. Callers that
    // need them should pass a root with attachToRoot false.
    return ViewDataBinding.<DthBookItemBinding>inflateInternal(inflater, R.layout.dth_book_item, null, false, component);
  }

  public static DthBookItemBinding bind(@NonNull View view) {
    // For a view already inflated from dth_book_item, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for the view. The cast is needed because
    // the base method returns the general ViewDataBinding type.
    return (DthBookItemBinding)bind(component, view, R.layout.dth_book_item);
  }
}
