/*
 * Holds typed references to the views of the AEPS transaction form, including Material text inputs
 * with their TextInputLayout wrappers, a RadioGroup, dropdown text views and action buttons. The
 * inflate overloads create the form from R.layout.aeps_transaction_layout, and the bind overloads
 * wrap a tree already inflated from it. Every path passes a component, either the caller's or
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views and passes them
 * to the protected constructor, which fixes each field for the binding's lifetime.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.aeps_transaction_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class AepsTransactionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout aadharCardNumberRoot;

  @NonNull
  public final TextInputEditText addharCardNumberEt;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView balanceEnquiry;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final TextInputLayout mobileRoot;

  /**
   * A RadioGroup, whose checked child id is read through the group rather than through separate
   * fields.
   */
  @NonNull
  public final RadioGroup radioDeviceType;

  @NonNull
  public final TextView serviceNameDropdown;

  @NonNull
  public final LinearLayout serviceRoot;

  @NonNull
  public final TextInputEditText totalAmountEt;

  @NonNull
  public final TextInputLayout totalAmountRoot;

  @NonNull
  public final TextView withdrawBalance;

  /**
   * Receives thirteen views in the exact order the subclass's slot casts follow. Reordering
   * parameters of the same type, such as the three TextInputLayout arguments, would compile yet
   * bind the wrong views.
   */
  protected AepsTransactionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout aadharCardNumberRoot,
      TextInputEditText addharCardNumberEt,
      TextView amountTitle,
      TextView balanceEnquiry,
      LinearLayout header,
      TextInputEditText mobileNumberEt,
      TextInputLayout mobileRoot,
      RadioGroup radioDeviceType,
      TextView serviceNameDropdown,
      LinearLayout serviceRoot,
      TextInputEditText totalAmountEt,
      TextInputLayout totalAmountRoot,
      TextView withdrawBalance) {
    // Passes the component, root and observed-field count to ViewDataBinding before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharCardNumberRoot = aadharCardNumberRoot;
    this.addharCardNumberEt = addharCardNumberEt;
    this.amountTitle = amountTitle;
    this.balanceEnquiry = balanceEnquiry;
    this.header = header;
    this.mobileNumberEt = mobileNumberEt;
    this.mobileRoot = mobileRoot;
    this.radioDeviceType = radioDeviceType;
    this.serviceNameDropdown = serviceNameDropdown;
    this.serviceRoot = serviceRoot;
    this.totalAmountEt = totalAmountEt;
    this.totalAmountRoot = totalAmountRoot;
    this.withdrawBalance = withdrawBalance;
  }

  @NonNull
  public static AepsTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root immediately or only takes
    // its layout parameters from it.
    return ViewDataBinding.<AepsTransactionLayoutBinding>inflateInternal(inflater, R.layout.aeps_transaction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AepsTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root view is detached and its XML layout parameters are
    // dropped by LayoutInflater until the caller attaches it.
    return ViewDataBinding.<AepsTransactionLayoutBinding>inflateInternal(inflater, R.layout.aeps_transaction_layout, null, false, component);
  }

  public static AepsTransactionLayoutBinding bind(@NonNull View view) {
    // Builds or fetches the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AepsTransactionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding class by layout id, so the cast holds for views from
    // R.layout.aeps_transaction_layout.
    return (AepsTransactionLayoutBinding)bind(component, view, R.layout.aeps_transaction_layout);
  }
}
