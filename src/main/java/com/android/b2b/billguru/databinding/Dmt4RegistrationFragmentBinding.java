/*
 * Declares the seven views of the registration layout as final fields: three text inputs for first
 * name, last name and mobile number, each with its LinearLayout container, plus the process text.
 * A concrete subclass sets them once. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.dmt4_registration_fragment. The bind overloads
 * wrap an existing view, and the versions without a component use DataBindingUtil's default.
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
 * Binding for R.layout.dmt4_registration_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt4RegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fisrtNameEt;

  @NonNull
  public final LinearLayout fisrtNameRoot;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final LinearLayout lastNameRoot;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final TextView process;

  /**
   * Arguments arrive as input and container pairs in the same order as the fields, and each is
   * stored by position, so a reorder must match the subclass's casts.
   */
  protected Dmt4RegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fisrtNameEt,
      LinearLayout fisrtNameRoot,
      TextInputEditText lastNameEt,
      LinearLayout lastNameRoot,
      TextInputEditText mobileNumberEt,
      LinearLayout numberRoot,
      TextView process) {
    // The base class is set up with root and observed-field count before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fisrtNameEt = fisrtNameEt;
    this.fisrtNameRoot = fisrtNameRoot;
    this.lastNameEt = lastNameEt;
    this.lastNameRoot = lastNameRoot;
    this.mobileNumberEt = mobileNumberEt;
    this.numberRoot = numberRoot;
    this.process = process;
  }

  @NonNull
  public static Dmt4RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration layout and returns its binding, typed as this class.
    return ViewDataBinding.<Dmt4RegistrationFragmentBinding>inflateInternal(inflater, R.layout.dmt4_registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt4RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached.
    return ViewDataBinding.<Dmt4RegistrationFragmentBinding>inflateInternal(inflater, R.layout.dmt4_registration_fragment, null, false, component);
  }

  public static Dmt4RegistrationFragmentBinding bind(@NonNull View view) {
    // For a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt4RegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the view to be of this layout.
    return (Dmt4RegistrationFragmentBinding)bind(component, view, R.layout.dmt4_registration_fragment);
  }
}
