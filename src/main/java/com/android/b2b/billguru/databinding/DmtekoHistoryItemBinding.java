/*
 * Exposes the eighteen TextViews of the dmteko_history_item layout as final public fields and
 * gives static inflate and bind entry points. All of them resolve through ViewDataBinding with
 * that layout id, which builds a concrete subclass. That subclass casts the mapped views and
 * passes them to the protected constructor in parameter order. Because every field is a TextView,
 * a wrong argument order would still compile but would show values in the wrong views. Overloads
 * without a component argument use DataBindingUtil's default one.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dmteko_history_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DmtekoHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView ifsccodeText;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView recepientId;

  @NonNull
  public final TextView recepientName;

  @NonNull
  public final TextView senderMobileNumber;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalSurcharge;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView trxnId;

  @NonNull
  public final TextView view4;

  /**
   * Eighteen views arrive in the same order as the fields, alphabetical by name from account to
   * view4. The caller passes the local field count on to the parent.
   */
  protected DmtekoHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account,
      TextView amount,
      TextView bankName,
      TextView customerId,
      TextView ifsccodeText,
      TextView invoice,
      TextView invoiceDate,
      TextView invoiceNumber,
      TextView more,
      TextView recepientId,
      TextView recepientName,
      TextView senderMobileNumber,
      TextView senderName,
      TextView totalCollectionAmount,
      TextView totalSurcharge,
      TextView transactionType,
      TextView trxnId,
      TextView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.amount = amount;
    this.bankName = bankName;
    this.customerId = customerId;
    this.ifsccodeText = ifsccodeText;
    this.invoice = invoice;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.more = more;
    this.recepientId = recepientId;
    this.recepientName = recepientName;
    this.senderMobileNumber = senderMobileNumber;
    this.senderName = senderName;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalSurcharge = totalSurcharge;
    this.transactionType = transactionType;
    this.trxnId = trxnId;
    this.view4 = view4;
  }

  @NonNull
  public static DmtekoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to the given parent; false only uses the parent for
    // layout parameters.
    return ViewDataBinding.<DmtekoHistoryItemBinding>inflateInternal(inflater, R.layout.dmteko_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static DmtekoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root carries no layout parameters until it is
    // placed in a container.
    return ViewDataBinding.<DmtekoHistoryItemBinding>inflateInternal(inflater, R.layout.dmteko_history_item, null, false, component);
  }

  public static DmtekoHistoryItemBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtekoHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must come from
    // dmteko_history_item.
    return (DmtekoHistoryItemBinding)bind(component, view, R.layout.dmteko_history_item);
  }
}
