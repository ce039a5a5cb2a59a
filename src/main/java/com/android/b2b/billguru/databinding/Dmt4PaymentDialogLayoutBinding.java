/*
 * Declares the eight views of the payment dialog layout as final fields: account, name and IFSC
 * texts, an amount input and its container, a close button, an IMPS check box and a pay action. A
 * concrete subclass sets them once. The inflate overloads route to ViewDataBinding.inflateInternal
 * with R.layout.dmt4_payment_dialog_layout. The bind overloads wrap an existing view, and the
 * versions without a component use DataBindingUtil's default.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.dmt4_payment_dialog_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt4PaymentDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final TextView bankIfsc;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final CheckBox modeImps;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payBeneficiary;

  /**
   * Each argument is stored by position into the same-named field, so the order has to match the
   * subclass's casts; for example the sixth view argument becomes modeImps.
   */
  protected Dmt4PaymentDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNo,
      TextInputEditText amountEt,
      LinearLayout amountRoot,
      TextView bankIfsc,
      Button closeBtn,
      CheckBox modeImps,
      TextView name,
      TextView payBeneficiary) {
    // The base class gets the root and the observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.amountEt = amountEt;
    this.amountRoot = amountRoot;
    this.bankIfsc = bankIfsc;
    this.closeBtn = closeBtn;
    this.modeImps = modeImps;
    this.name = name;
    this.payBeneficiary = payBeneficiary;
  }

  @NonNull
  public static Dmt4PaymentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the dialog content is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4PaymentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns its binding, typed as this class.
    return ViewDataBinding.<Dmt4PaymentDialogLayoutBinding>inflateInternal(inflater, R.layout.dmt4_payment_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt4PaymentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4PaymentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, with no parent layout params.
    return ViewDataBinding.<Dmt4PaymentDialogLayoutBinding>inflateInternal(inflater, R.layout.dmt4_payment_dialog_layout, null, false, component);
  }

  public static Dmt4PaymentDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt4PaymentDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's binding to belong to this layout.
    return (Dmt4PaymentDialogLayoutBinding)bind(component, view, R.layout.dmt4_payment_dialog_layout);
  }
}
