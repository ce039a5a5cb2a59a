/*
 * Gives typed access to the thirteen views of the recharge_fragment layout, a mix of text inputs,
 * text views, two LinearLayouts, an ImageView and a Button. inflate goes through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Both reach
 * RechargeFragmentBindingImpl, which finds each view by id, casts it and passes it to the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.recharge_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RechargeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final TextView jioDetails;

  @NonNull
  public final TextView jioName;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final TextInputEditText operatorsView;

  @NonNull
  public final TextView phoneBook;

  @NonNull
  public final Button plansBtn;

  @NonNull
  public final TextView processRecharge;

  @NonNull
  public final TextView rOffer;

  @NonNull
  public final TextView stateDropdown;

  /**
   * The Impl passes bindings[1] to bindings[13] in this order. Where neighbouring types differ, a
   * reordering stops compiling. Between two of the same type, such as jioDetails (slot 3) and
   * jioName (slot 4), it compiles and mixes the views up.
   */
  protected RechargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEt,
      LinearLayout amountRoot,
      TextView jioDetails,
      TextView jioName,
      TextInputEditText mobileNumberEt,
      LinearLayout numberRoot,
      ImageView operatorLogo,
      TextInputEditText operatorsView,
      TextView phoneBook,
      Button plansBtn,
      TextView processRecharge,
      TextView rOffer,
      TextView stateDropdown) {
    // The Impl passes 0 local fields, so the base class tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountRoot = amountRoot;
    this.jioDetails = jioDetails;
    this.jioName = jioName;
    this.mobileNumberEt = mobileNumberEt;
    this.numberRoot = numberRoot;
    this.operatorLogo = operatorLogo;
    this.operatorsView = operatorsView;
    this.phoneBook = phoneBook;
    this.plansBtn = plansBtn;
    this.processRecharge = processRecharge;
    this.rOffer = rOffer;
    this.stateDropdown = stateDropdown;
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeFragmentBinding>inflateInternal(inflater, R.layout.recharge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeFragmentBinding>inflateInternal(inflater, R.layout.recharge_fragment, null, false, component);
  }

  public static RechargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class to build the recharge_fragment binding for an already
    // inflated view; the cast narrows it to this type.
    return (RechargeFragmentBinding)bind(component, view, R.layout.recharge_fragment);
  }
}
