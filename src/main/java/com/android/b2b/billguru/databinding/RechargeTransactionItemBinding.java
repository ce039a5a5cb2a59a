/*
 * Exposes the card and text views of the recharge_transaction_item layout as public final fields,
 * with static inflate and bind factories that all resolve to that layout resource. The
 * three-argument inflate, the one-argument inflate and the one-argument bind use the library's
 * default component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or the base bind with the layout id. A subclass supplies the
 * actual views through the protected constructor, which stores each one once.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class RechargeTransactionItemBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor; their names mirror the layout's view ids.
   */
  @NonNull
  public final TextView amtTxtView;

  /**
   * cardView is the layout's root rather than a child, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView coupon10;

  @NonNull
  public final TextView coupon111;

  @NonNull
  public final TextView crDrTypeTxtView;

  @NonNull
  public final TextView crem101;

  @NonNull
  public final TextView crem1011;

  @NonNull
  public final TextView crem11;

  @NonNull
  public final TextView dateTxtView;

  @NonNull
  public final TextView downloadInvoice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newBalTxtView;

  @NonNull
  public final TextView oldBalTxtView;

  @NonNull
  public final TextView refNoTxtView;

  @NonNull
  public final TextView remarkTxtView;

  @NonNull
  public final TextView transTypeTxtView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type01;

  @NonNull
  public final TextView userIdTxtView;

  /**
   * Parameters follow the fields' alphabetical order, not the order of views in the layout; almost
   * all are TextView, so a subclass that swaps two of them still compiles but wires the wrong view
   * to a field.
   */
  protected RechargeTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amtTxtView, CardView cardView, TextView coupon,
      TextView coupon10, TextView coupon111, TextView crDrTypeTxtView, TextView crem101,
      TextView crem1011, TextView crem11, TextView dateTxtView, TextView downloadInvoice,
      TextView name, TextView newBalTxtView, TextView oldBalTxtView, TextView refNoTxtView,
      TextView remarkTxtView, TextView transTypeTxtView, TextView type, TextView type01,
      TextView userIdTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtTxtView = amtTxtView;
    this.cardView = cardView;
    this.coupon = coupon;
    this.coupon10 = coupon10;
    this.coupon111 = coupon111;
    this.crDrTypeTxtView = crDrTypeTxtView;
    this.crem101 = crem101;
    this.crem1011 = crem1011;
    this.crem11 = crem11;
    this.dateTxtView = dateTxtView;
    this.downloadInvoice = downloadInvoice;
    this.name = name;
    this.newBalTxtView = newBalTxtView;
    this.oldBalTxtView = oldBalTxtView;
    this.refNoTxtView = refNoTxtView;
    this.remarkTxtView = remarkTxtView;
    this.transTypeTxtView = transTypeTxtView;
    this.type = type;
    this.type01 = type01;
    this.userIdTxtView = userIdTxtView;
  }

  /**
   * Passes the parent so its layout params are applied; attachToRoot decides whether the new card
   * is also added to it.
   */
  @NonNull
  public static RechargeTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflated method is deprecated.  Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static RechargeTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeTransactionItemBinding>inflateInternal(inflater, R.layout.recharge_transaction_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static RechargeTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflated method is deprecated.  Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static RechargeTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeTransactionItemBinding>inflateInternal(inflater, R.layout.recharge_transaction_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of a recharge_transaction_item
   * layout for the cast to hold.
   */
  public static RechargeTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This bind method is deprecated.  Use DataBindingUtil instead.
   */
  @Deprecated
  public static RechargeTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeTransactionItemBinding)bind(component, view, R.layout.recharge_transaction_item);
  }
}
