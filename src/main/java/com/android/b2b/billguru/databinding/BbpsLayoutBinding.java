/*
 * Declares typed handles for the bill entry form and the static factories that produce them. Most
 * inputs come as a pair: a TextInputEditText and the LinearLayout that holds it. The form also has
 * a spinner, a list view and two TextView selectors, each with an ImageView logo. Every inflate
 * overload ends in inflateInternal with R.layout.bbps_layout, and every bind overload casts the
 * result of binding an existing view. The concrete subclass fills all 27 fields through the
 * protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.bbps_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BbpsLayoutBinding extends ViewDataBinding {
  /**
   * billingAmount is the input field, and billingAmountRoot below is its container. The same field
   * and Root pairing repeats for the fee, number, payer, remark and total amount inputs.
   */
  @NonNull
  public final TextInputEditText billingAmount;

  @NonNull
  public final LinearLayout billingAmountRoot;

  /**
   * customerConvenienceFee is a TextInputEditText, so it takes the Material library's text field
   * types rather than a plain EditText.
   */
  @NonNull
  public final TextInputEditText customerConvenienceFee;

  @NonNull
  public final LinearLayout customerConvenienceFeeRoot;

  @NonNull
  public final TextView fetchPayBill;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText numberEt;

  @NonNull
  public final LinearLayout numberRoot;

  /**
   * operatorDropdown is a TextView, not a Spinner, so any choice list behind it has to come from
   * outside this binding.
   */
  @NonNull
  public final TextView operatorDropdown;

  /**
   * operatorLogo sits next to operatorDropdown, and both are held inside operatorRoot.
   */
  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final LinearLayout operatorRoot;

  @NonNull
  public final TextInputEditText payerEmailId;

  @NonNull
  public final LinearLayout payerEmailIdRoot;

  @NonNull
  public final TextInputEditText payerMobileNo;

  @NonNull
  public final LinearLayout payerMobileNoRoot;

  @NonNull
  public final TextInputEditText payerName;

  @NonNull
  public final LinearLayout payerNameRoot;

  /**
   * paymentModeSpinner is the only Spinner handle, so an adapter must be set on it before it shows
   * choices.
   */
  @NonNull
  public final Spinner paymentModeSpinner;

  /**
   * A RecyclerView needs a layout manager and an adapter from the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText remarkEt;

  @NonNull
  public final LinearLayout remarksRoot;

  @NonNull
  public final ImageView serviceLogo;

  /**
   * serviceNameDropdown is a TextView in the same way as operatorDropdown, with serviceLogo and
   * serviceRoot as its companions.
   */
  @NonNull
  public final TextView serviceNameDropdown;

  @NonNull
  public final LinearLayout serviceRoot;

  @NonNull
  public final TextInputEditText totalAmountEt;

  @NonNull
  public final LinearLayout totalAmountRoot;

  /**
   * The 27 view parameters follow the subclass's slot order, from billingAmount at slot 1 to
   * totalAmountRoot at slot 27. Swapping two parameters of the same type would compile but wire
   * the wrong views.
   */
  protected BbpsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText billingAmount,
      LinearLayout billingAmountRoot,
      TextInputEditText customerConvenienceFee,
      LinearLayout customerConvenienceFeeRoot,
      TextView fetchPayBill,
      LinearLayout header,
      ImageView logo,
      TextInputEditText numberEt,
      LinearLayout numberRoot,
      TextView operatorDropdown,
      ImageView operatorLogo,
      LinearLayout operatorRoot,
      TextInputEditText payerEmailId,
      LinearLayout payerEmailIdRoot,
      TextInputEditText payerMobileNo,
      LinearLayout payerMobileNoRoot,
      TextInputEditText payerName,
      LinearLayout payerNameRoot,
      Spinner paymentModeSpinner,
      RecyclerView recyclerView,
      TextInputEditText remarkEt,
      LinearLayout remarksRoot,
      ImageView serviceLogo,
      TextView serviceNameDropdown,
      LinearLayout serviceRoot,
      TextInputEditText totalAmountEt,
      LinearLayout totalAmountRoot) {
    // Runs before any field is assigned, as Java requires. The count sizes the parent's array of
    // watched-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAmount = billingAmount;
    this.billingAmountRoot = billingAmountRoot;
    this.customerConvenienceFee = customerConvenienceFee;
    this.customerConvenienceFeeRoot = customerConvenienceFeeRoot;
    this.fetchPayBill = fetchPayBill;
    this.header = header;
    this.logo = logo;
    this.numberEt = numberEt;
    this.numberRoot = numberRoot;
    this.operatorDropdown = operatorDropdown;
    this.operatorLogo = operatorLogo;
    this.operatorRoot = operatorRoot;
    this.payerEmailId = payerEmailId;
    this.payerEmailIdRoot = payerEmailIdRoot;
    this.payerMobileNo = payerMobileNo;
    this.payerMobileNoRoot = payerMobileNoRoot;
    this.payerName = payerName;
    this.payerNameRoot = payerNameRoot;
    this.paymentModeSpinner = paymentModeSpinner;
    this.recyclerView = recyclerView;
    this.remarkEt = remarkEt;
    this.remarksRoot = remarksRoot;
    this.serviceLogo = serviceLogo;
    this.serviceNameDropdown = serviceNameDropdown;
    this.serviceRoot = serviceRoot;
    this.totalAmountEt = totalAmountEt;
    this.totalAmountRoot = totalAmountRoot;
  }

  @NonNull
  public static BbpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only lends layout parameters.
    return ViewDataBinding.<BbpsLayoutBinding>inflateInternal(inflater, R.layout.bbps_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed at null and false.
    return ViewDataBinding.<BbpsLayoutBinding>inflateInternal(inflater, R.layout.bbps_layout, null, false, component);
  }

  public static BbpsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bbps_layout, or the library cannot produce this
    // binding type.
    return (BbpsLayoutBinding)bind(component, view, R.layout.bbps_layout);
  }
}
