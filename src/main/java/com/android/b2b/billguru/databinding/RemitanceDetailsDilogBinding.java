/*
 * Holds the views of the remittance details dialog layout as public final fields and provides the
 * static entry points that create or look up the binding. The inflate overloads differ only in the
 * parent and attach flag they pass, and all end in inflateInternal with
 * R.layout.remitance_details_dilog. bind attaches to a view already inflated from that layout. A
 * subclass supplies the views through the protected constructor, which stores each one once.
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
 * Binding for R.layout.remitance_details_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RemitanceDetailsDilogBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView bankIfsc;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payBeneficiary;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView totalAmountValue;

  @NonNull
  public final TextView totalCommAmt;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextInputEditText type;

  /**
   * Parameters arrive in the order of the subclass's cast list. _localFieldCount goes to the
   * superclass, which sizes its observer tracking from it.
   */
  protected RemitanceDetailsDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNo,
      TextView bankIfsc,
      TextView bankName,
      Button closeBtn,
      TextView name,
      TextView payBeneficiary,
      LinearLayout table,
      TextView totalAmountValue,
      TextView totalCommAmt,
      TextView totalCost,
      TextInputEditText type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.bankIfsc = bankIfsc;
    this.bankName = bankName;
    this.closeBtn = closeBtn;
    this.name = name;
    this.payBeneficiary = payBeneficiary;
    this.table = table;
    this.totalAmountValue = totalAmountValue;
    this.totalCommAmt = totalCommAmt;
    this.totalCost = totalCost;
    this.type = type;
  }

  @NonNull
  public static RemitanceDetailsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemitanceDetailsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the inflated tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RemitanceDetailsDilogBinding>inflateInternal(inflater, R.layout.remitance_details_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static RemitanceDetailsDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemitanceDetailsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<RemitanceDetailsDilogBinding>inflateInternal(inflater, R.layout.remitance_details_dilog, null, false, component);
  }

  public static RemitanceDetailsDilogBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemitanceDetailsDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view. The cast holds only when view is the root of this
    // layout.
    return (RemitanceDetailsDilogBinding)bind(component, view, R.layout.remitance_details_dilog);
  }
}
