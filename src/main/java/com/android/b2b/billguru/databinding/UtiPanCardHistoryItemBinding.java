/*
 * Holds typed references to the ten views of one uti_pan_card_history_item row. It offers
 * factories to inflate the row or wrap an inflated one. UtiPanCardHistoryItemBindingImpl finds the
 * views by id in one pass and passes them to the constructor here. The fields are set once and
 * never reassigned.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.uti_pan_card_history_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class UtiPanCardHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactPerson;

  /**
   * The only ImageView among the fields. All the others are TextViews.
   */
  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView panCard;

  @NonNull
  public final TextView pinCode;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  /**
   * The parameters are positional and follow the Impl's slots 1 to 10. For example, slot 4
   * (R.id.download_invoice) is cast to ImageView and arrives as downloadInvoice. Reordering either
   * side misassigns views or fails a cast.
   */
  protected UtiPanCardHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView companyName,
      TextView contactPerson,
      ImageView downloadInvoice,
      TextView mobileNo,
      TextView panCard,
      TextView pinCode,
      TextView stateName,
      TextView status,
      TextView userName) {
    // UtiPanCardHistoryItemBindingImpl passes 0 for _localFieldCount because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.companyName = companyName;
    this.contactPerson = contactPerson;
    this.downloadInvoice = downloadInvoice;
    this.mobileNo = mobileNo;
    this.panCard = panCard;
    this.pinCode = pinCode;
    this.stateName = stateName;
    this.status = status;
    this.userName = userName;
  }

  @NonNull
  public static UtiPanCardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Passing a parent with attachToRoot false gives the row its
    // layout parameters without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiPanCardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged. Prefer the overloads that supply the
    // default.
    return ViewDataBinding.<UtiPanCardHistoryItemBinding>inflateInternal(inflater, R.layout.uti_pan_card_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static UtiPanCardHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiPanCardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtiPanCardHistoryItemBinding>inflateInternal(inflater, R.layout.uti_pan_card_history_item, null, false, component);
  }

  public static UtiPanCardHistoryItemBinding bind(@NonNull View view) {
    // The view must be the root of a row inflated from uti_pan_card_history_item, since the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtiPanCardHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id yields UtiPanCardHistoryItemBindingImpl.
    return (UtiPanCardHistoryItemBinding)bind(component, view, R.layout.uti_pan_card_history_item);
  }
}
