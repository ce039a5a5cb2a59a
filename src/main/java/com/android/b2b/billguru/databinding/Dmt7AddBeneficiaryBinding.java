/*
 * Exposes the views of the dmt7_add_beneficiary layout as final public fields and supplies the
 * static ways to get an instance. The inflate overloads build a new view tree from the layout
 * resource, while bind wraps a view tree that already exists. All of them end in ViewDataBinding,
 * which creates the concrete subclass; that subclass casts the mapped views and passes them to the
 * protected constructor in a fixed order. Overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Binding for R.layout.dmt7_add_beneficiary. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt7AddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountNumberEt;

  @NonNull
  public final LinearLayout accountNumberRoot;

  @NonNull
  public final TextView addBeneficiary;

  @NonNull
  public final TextView bankNameDropdown;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final LinearLayout firstNameRoot;

  @NonNull
  public final Button getIfscBtn;

  @NonNull
  public final TextInputEditText ifscEt;

  @NonNull
  public final LinearLayout ifscLl;

  @NonNull
  public final LinearLayout ifscRoot;

  /**
   * Arguments arrive in the same order as the fields. The subclass passes 0 for _localFieldCount
   * because the layout observes no fields.
   */
  protected Dmt7AddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountNumberEt,
      LinearLayout accountNumberRoot,
      TextView addBeneficiary,
      TextView bankNameDropdown,
      TextInputEditText firstNameEt,
      LinearLayout firstNameRoot,
      Button getIfscBtn,
      TextInputEditText ifscEt,
      LinearLayout ifscLl,
      LinearLayout ifscRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberEt = accountNumberEt;
    this.accountNumberRoot = accountNumberRoot;
    this.addBeneficiary = addBeneficiary;
    this.bankNameDropdown = bankNameDropdown;
    this.firstNameEt = firstNameEt;
    this.firstNameRoot = firstNameRoot;
    this.getIfscBtn = getIfscBtn;
    this.ifscEt = ifscEt;
    this.ifscLl = ifscLl;
    this.ifscRoot = ifscRoot;
  }

  @NonNull
  public static Dmt7AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt7AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the new
    // views are added to it.
    return ViewDataBinding.<Dmt7AddBeneficiaryBinding>inflateInternal(inflater, R.layout.dmt7_add_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt7AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt7AddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout parameters from any container.
    return ViewDataBinding.<Dmt7AddBeneficiaryBinding>inflateInternal(inflater, R.layout.dmt7_add_beneficiary, null, false, component);
  }

  public static Dmt7AddBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt7AddBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must come from
    // dmt7_add_beneficiary.
    return (Dmt7AddBeneficiaryBinding)bind(component, view, R.layout.dmt7_add_beneficiary);
  }
}
