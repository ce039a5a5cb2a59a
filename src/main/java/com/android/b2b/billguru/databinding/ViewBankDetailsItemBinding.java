/*
 * Holds the seven TextViews of one view_bank_details_item row, covering account name and number,
 * bank name, IFSC code, request status, user details and an edit label. Static factories either
 * inflate R.layout.view_bank_details_item, optionally under a parent, or bind an existing view
 * from that layout. Every path without a component argument uses
 * DataBindingUtil.getDefaultComponent(). The resulting binding's fields are set once by a subclass
 * constructor and never change.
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
 * Binding for R.layout.view_bank_details_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ViewBankDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView editDetails;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView reqStatus;

  @NonNull
  public final TextView userDetails;

  /**
   * Because all seven parameters are TextViews, a reordering here would compile but put the wrong
   * view in each field; the order must match the subclass's slots 1 to 7.
   */
  protected ViewBankDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName,
      TextView accountNumber,
      TextView bankName,
      TextView editDetails,
      TextView ifscCode,
      TextView reqStatus,
      TextView userDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.editDetails = editDetails;
    this.ifscCode = ifscCode;
    this.reqStatus = reqStatus;
    this.userDetails = userDetails;
  }

  @NonNull
  public static ViewBankDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the overload that takes an explicit component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBankDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory can only produce view_bank_details_item rows.
    return ViewDataBinding.<ViewBankDetailsItemBinding>inflateInternal(inflater, R.layout.view_bank_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBankDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBankDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row view comes back detached, so the caller is
    // responsible for attaching it to a parent.
    return ViewDataBinding.<ViewBankDetailsItemBinding>inflateInternal(inflater, R.layout.view_bank_details_item, null, false, component);
  }

  public static ViewBankDetailsItemBinding bind(@NonNull View view) {
    // Intended for a row view that already exists, with the default component used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout corresponds to this binding.
    return (ViewBankDetailsItemBinding)bind(component, view, R.layout.view_bank_details_item);
  }
}
