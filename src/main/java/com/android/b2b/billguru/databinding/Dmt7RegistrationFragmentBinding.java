/*
 * Exposes the registration layout's views as final public fields and gives static inflate and bind
 * methods. Every entry point resolves through ViewDataBinding using
 * R.layout.dmt7_registration_fragment, which builds the concrete subclass. That subclass casts the
 * mapped views and calls the protected constructor. Overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for R.layout.dmt7_registration_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt7RegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final LinearLayout addressRoot;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final LinearLayout cityRoot;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final TextInputEditText pincodeEt;

  @NonNull
  public final LinearLayout pincodeRoot;

  /**
   * process and stateDropdown are plain TextViews, not input fields.
   */
  @NonNull
  public final TextView process;

  @NonNull
  public final TextView stateDropdown;

  @NonNull
  public final TextInputEditText userNameEt;

  @NonNull
  public final LinearLayout userNameRoot;

  /**
   * Twelve views arrive in field order. Swapping two arguments of the same type, such as two
   * LinearLayouts, would still compile but would point the fields at the wrong views.
   */
  protected Dmt7RegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEt,
      LinearLayout addressRoot,
      TextInputEditText cityEt,
      LinearLayout cityRoot,
      TextInputEditText mobileNumberEt,
      LinearLayout numberRoot,
      TextInputEditText pincodeEt,
      LinearLayout pincodeRoot,
      TextView process,
      TextView stateDropdown,
      TextInputEditText userNameEt,
      LinearLayout userNameRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressRoot = addressRoot;
    this.cityEt = cityEt;
    this.cityRoot = cityRoot;
    this.mobileNumberEt = mobileNumberEt;
    this.numberRoot = numberRoot;
    this.pincodeEt = pincodeEt;
    this.pincodeRoot = pincodeRoot;
    this.process = process;
    this.stateDropdown = stateDropdown;
    this.userNameEt = userNameEt;
    this.userNameRoot = userNameRoot;
  }

  @NonNull
  public static Dmt7RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt7RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to the given parent; false only borrows the parent's
    // layout parameters.
    return ViewDataBinding.<Dmt7RegistrationFragmentBinding>inflateInternal(inflater, R.layout.dmt7_registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt7RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt7RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the new root has no layout parameters until it is added to a container.
    return ViewDataBinding.<Dmt7RegistrationFragmentBinding>inflateInternal(inflater, R.layout.dmt7_registration_fragment, null, false, component);
  }

  public static Dmt7RegistrationFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt7RegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view.
    return (Dmt7RegistrationFragmentBinding)bind(component, view, R.layout.dmt7_registration_fragment);
  }
}
