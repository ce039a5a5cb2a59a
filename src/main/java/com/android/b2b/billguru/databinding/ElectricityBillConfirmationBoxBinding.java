/*
 * Exposes each view of the electricity_bill_confirmation_box layout as a final field, and offers
 * static factories that return this binding. The constructor is protected and receives every view
 * already found, so a subclass such as ElectricityBillConfirmationBoxBindingImpl fills the fields
 * once. Each plain inflate or bind overload passes DataBindingUtil.getDefaultComponent() to its
 * twin that takes a component. That twin hands the layout id to ViewDataBinding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class ElectricityBillConfirmationBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  /**
   * This is the only editable view here; every other field is a TextView except closeBtn, which is
   * an ImageView.
   */
  @NonNull
  public final EditText amountbbpsTv;

  @NonNull
  public final TextView billDateTv;

  @NonNull
  public final TextView billNoTv;

  /**
   * Declared as a TextView despite the Root suffix, as are distributerRoot and dueDateRoot.
   */
  @NonNull
  public final TextView billingAmountRoot;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView custNameTitle;

  @NonNull
  public final TextView custNameTv;

  @NonNull
  public final TextView distributerRoot;

  @NonNull
  public final TextView distributerTv;

  @NonNull
  public final TextView dueDateRoot;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final TextView mobileNoTv;

  @NonNull
  public final TextView netAmountTitle;

  @NonNull
  public final TextView netamountTv;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final TextView payBill;

  @NonNull
  public final TextView textBillNumber;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvBillDate;

  /**
   * Parameters follow the field names in character order, not their place in the layout. Uppercase
   * sorts first, so amountTv precedes amountbbpsTv. Two TextViews passed in swapped places would
   * still compile and silently fill the wrong fields.
   */
  protected ElectricityBillConfirmationBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, EditText amountbbpsTv, TextView billDateTv,
      TextView billNoTv, TextView billingAmountRoot, ImageView closeBtn, TextView custNameTitle,
      TextView custNameTv, TextView distributerRoot, TextView distributerTv, TextView dueDateRoot,
      TextView dueDateTv, TextView mobileNoTv, TextView netAmountTitle, TextView netamountTv,
      TextView operatorTv, TextView payBill, TextView textBillNumber, TextView textView,
      TextView totalPriceTv, TextView tvBillDate) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.amountbbpsTv = amountbbpsTv;
    this.billDateTv = billDateTv;
    this.billNoTv = billNoTv;
    this.billingAmountRoot = billingAmountRoot;
    this.closeBtn = closeBtn;
    this.custNameTitle = custNameTitle;
    this.custNameTv = custNameTv;
    this.distributerRoot = distributerRoot;
    this.distributerTv = distributerTv;
    this.dueDateRoot = dueDateRoot;
    this.dueDateTv = dueDateTv;
    this.mobileNoTv = mobileNoTv;
    this.netAmountTitle = netAmountTitle;
    this.netamountTv = netamountTv;
    this.operatorTv = operatorTv;
    this.payBill = payBill;
    this.textBillNumber = textBillNumber;
    this.textView = textView;
    this.totalPriceTv = totalPriceTv;
    this.tvBillDate = tvBillDate;
  }

  @NonNull
  public static ElectricityBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component set earlier through DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ElectricityBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the view gets that parent's layout params and is attached only when
    // attachToRoot is true. With a null root it is never attached.
    return ViewDataBinding.<ElectricityBillConfirmationBoxBinding>inflateInternal(inflater, R.layout.electricity_bill_confirmation_box, root, attachToRoot, component);
  }

  @NonNull
  public static ElectricityBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ElectricityBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ElectricityBillConfirmationBoxBinding>inflateInternal(inflater, R.layout.electricity_bill_confirmation_box, null, false, component);
  }

  public static ElectricityBillConfirmationBoxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static ElectricityBillConfirmationBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id; the cast narrows it to this
    // type.
    return (ElectricityBillConfirmationBoxBinding)bind(component, view, R.layout.electricity_bill_confirmation_box);
  }
}
