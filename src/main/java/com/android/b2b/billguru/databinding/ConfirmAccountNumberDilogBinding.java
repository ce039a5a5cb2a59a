/*
 * Exposes the confirm account number dialog layout's views as final fields: two text input fields,
 * a LinearLayout, a close button and a text view. It also supplies the factories that create a
 * binding or attach one to that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.confirm_account_number_dilog, and the bind
 * overloads wrap a view inflated from it. The concrete subclass casts each located view to its
 * field's type and passes it to the protected constructor.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.confirm_account_number_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ConfirmAccountNumberDilogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountEt;

  @NonNull
  public final TextInputEditText accountNumberEt;

  @NonNull
  public final LinearLayout accountNumberRoot;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView payBeneficiary;

  /**
   * The types change by position: two TextInputEditText, then a LinearLayout, a Button and a
   * TextView. The subclass must cast each slot to the matching type in this order.
   */
  protected ConfirmAccountNumberDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountEt,
      TextInputEditText accountNumberEt,
      LinearLayout accountNumberRoot,
      Button closeBtn,
      TextView payBeneficiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.accountNumberEt = accountNumberEt;
    this.accountNumberRoot = accountNumberRoot;
    this.closeBtn = closeBtn;
    this.payBeneficiary = payBeneficiary;
  }

  @NonNull
  public static ConfirmAccountNumberDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmAccountNumberDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ConfirmAccountNumberDilogBinding>inflateInternal(inflater, R.layout.confirm_account_number_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmAccountNumberDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmAccountNumberDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmAccountNumberDilogBinding>inflateInternal(inflater, R.layout.confirm_account_number_dilog, null, false, component);
  }

  public static ConfirmAccountNumberDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmAccountNumberDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a confirm_account_number_dilog layout.
    return (ConfirmAccountNumberDilogBinding)bind(component, view, R.layout.confirm_account_number_dilog);
  }
}
