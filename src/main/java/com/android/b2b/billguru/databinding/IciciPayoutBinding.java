/*
 * Holds typed references to a form of text inputs, their LinearLayout containers, a Spinner and a
 * submit TextView, and provides static inflate and bind factories. Callers either inflate a new
 * tree or bind an existing one. Both paths go through ViewDataBinding with this layout's id, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass locates the views and passes them to the protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.icici_payout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class IciciPayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountNumberRoot;

  @NonNull
  public final TextInputEditText accountnumber;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final TextInputEditText beneficiaryName;

  @NonNull
  public final LinearLayout beneficiaryNameRoot;

  @NonNull
  public final TextInputEditText ifsc;

  @NonNull
  public final LinearLayout ifscRoot;

  @NonNull
  public final TextInputEditText note;

  @NonNull
  public final LinearLayout noteRoot;

  @NonNull
  public final TextInputEditText refereceNumber;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Spinner transactionSpinner;

  /**
   * Parameters come in alphabetical order of field name, which is also the order of slots 1 to 13
   * in the subclass: accountNumberRoot is slot 1 and transactionSpinner slot 13. A new view must
   * be added here, in the subclass's casts and in its id table together.
   */
  protected IciciPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountNumberRoot,
      TextInputEditText accountnumber,
      TextInputEditText amount,
      LinearLayout amountRoot,
      TextInputEditText beneficiaryName,
      LinearLayout beneficiaryNameRoot,
      TextInputEditText ifsc,
      LinearLayout ifscRoot,
      TextInputEditText note,
      LinearLayout noteRoot,
      TextInputEditText refereceNumber,
      TextView submit,
      Spinner transactionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberRoot = accountNumberRoot;
    this.accountnumber = accountnumber;
    this.amount = amount;
    this.amountRoot = amountRoot;
    this.beneficiaryName = beneficiaryName;
    this.beneficiaryNameRoot = beneficiaryNameRoot;
    this.ifsc = ifsc;
    this.ifscRoot = ifscRoot;
    this.note = note;
    this.noteRoot = noteRoot;
    this.refereceNumber = refereceNumber;
    this.submit = submit;
    this.transactionSpinner = transactionSpinner;
  }

  /**
   * The usual entry point when inflating inside a parent; it only supplies the default component.
   */
  @NonNull
  public static IciciPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IciciPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IciciPayoutBinding>inflateInternal(inflater, R.layout.icici_payout, root, attachToRoot, component);
  }

  @NonNull
  public static IciciPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IciciPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<IciciPayoutBinding>inflateInternal(inflater, R.layout.icici_payout, null, false, component);
  }

  public static IciciPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IciciPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one.
    return (IciciPayoutBinding)bind(component, view, R.layout.icici_payout);
  }
}
