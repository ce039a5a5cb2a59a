/*
 * Gives typed access to the views of the electricity_bill_layout layout. These are four
 * TextInputLayout and four TextInputEditText fields from the Material library, three TextViews and
 * one RecyclerView. The protected constructor receives all twelve views already found, so only a
 * subclass can fill them, and it does so once. Each inflate or bind overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its twin, which hands
 * R.layout.electricity_bill_layout to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ElectricityBillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText billNumberEt;

  @NonNull
  public final TextInputLayout billNumberRoot;

  @NonNull
  public final TextInputEditText emailIdEt;

  @NonNull
  public final TextInputLayout emailRoot;

  @NonNull
  public final TextView fetchBill;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final TextInputLayout mobileNumberRoot;

  /**
   * Declared as a plain TextView, not a spinner or other selection widget.
   */
  @NonNull
  public final TextView operatorDropdown;

  /**
   * Name spelled as declared; the matching edit field is named policyNumberEt.
   */
  @NonNull
  public final TextInputLayout policityNumberRoot;

  @NonNull
  public final TextInputEditText policyNumberEt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow the field names in character order, so billNumberEt comes first and
   * recyclerView last. Two views of the same type passed in swapped places would compile but fill
   * the wrong fields.
   */
  protected ElectricityBillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText billNumberEt, TextInputLayout billNumberRoot, TextInputEditText emailIdEt,
      TextInputLayout emailRoot, TextView fetchBill, TextView header,
      TextInputEditText mobileNumberEt, TextInputLayout mobileNumberRoot,
      TextView operatorDropdown, TextInputLayout policityNumberRoot,
      TextInputEditText policyNumberEt, RecyclerView recyclerView) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.billNumberEt = billNumberEt;
    this.billNumberRoot = billNumberRoot;
    this.emailIdEt = emailIdEt;
    this.emailRoot = emailRoot;
    this.fetchBill = fetchBill;
    this.header = header;
    this.mobileNumberEt = mobileNumberEt;
    this.mobileNumberRoot = mobileNumberRoot;
    this.operatorDropdown = operatorDropdown;
    this.policityNumberRoot = policityNumberRoot;
    this.policyNumberEt = policyNumberEt;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ElectricityBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up any component set earlier through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ElectricityBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view its layout params and receives it only when attachToRoot is
    // true. With a null root the view stays detached.
    return ViewDataBinding.<ElectricityBillLayoutBinding>inflateInternal(inflater, R.layout.electricity_bill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ElectricityBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which passes null as root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ElectricityBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached layout, so the caller must add getRoot() to a parent, for example through
    // setContentView.
    return ViewDataBinding.<ElectricityBillLayoutBinding>inflateInternal(inflater, R.layout.electricity_bill_layout, null, false, component);
  }

  public static ElectricityBillLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static ElectricityBillLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ElectricityBillLayoutBinding)bind(component, view, R.layout.electricity_bill_layout);
  }
}
