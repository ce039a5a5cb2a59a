/*
 * Holds the nine views of R.layout.dmt4_add_beneficiary: four TextInputEditText fields, four
 * LinearLayout fields named after them with Root, and the addBeneficiary TextView. The static
 * inflate and bind overloads build the binding for that layout id through inflateInternal or
 * ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, so the views stay
 * fixed for the life of the binding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.dmt4_add_beneficiary. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt4AddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountNumberEt;

  @NonNull
  public final LinearLayout accountNumberRoot;

  @NonNull
  public final TextView addBeneficiary;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final LinearLayout firstNameRoot;

  @NonNull
  public final TextInputEditText ifscEt;

  @NonNull
  public final LinearLayout ifscRoot;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final LinearLayout lastNameRoot;

  /**
   * Stores the views in the order given; Dmt4AddBeneficiaryBindingImpl passes them in field-name
   * order from slots 1 to 9.
   */
  protected Dmt4AddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountNumberEt,
      LinearLayout accountNumberRoot,
      TextView addBeneficiary,
      TextInputEditText firstNameEt,
      LinearLayout firstNameRoot,
      TextInputEditText ifscEt,
      LinearLayout ifscRoot,
      TextInputEditText lastNameEt,
      LinearLayout lastNameRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberEt = accountNumberEt;
    this.accountNumberRoot = accountNumberRoot;
    this.addBeneficiary = addBeneficiary;
    this.firstNameEt = firstNameEt;
    this.firstNameRoot = firstNameRoot;
    this.ifscEt = ifscEt;
    this.ifscRoot = ifscRoot;
    this.lastNameEt = lastNameEt;
    this.lastNameRoot = lastNameRoot;
  }

  @NonNull
  public static Dmt4AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dmt4AddBeneficiaryBinding>inflateInternal(inflater, R.layout.dmt4_add_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt4AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<Dmt4AddBeneficiaryBinding>inflateInternal(inflater, R.layout.dmt4_add_beneficiary, null, false, component);
  }

  public static Dmt4AddBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt4AddBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding built for R.layout.dmt4_add_beneficiary over view to this type.
    return (Dmt4AddBeneficiaryBinding)bind(component, view, R.layout.dmt4_add_beneficiary);
  }
}
