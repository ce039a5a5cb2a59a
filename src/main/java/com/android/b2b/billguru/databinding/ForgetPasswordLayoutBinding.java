/*
 * Holds the three views of the forget_password_layout layout and the static inflate and bind
 * helpers for it. The protected constructor stores the views a subclass looked up. Each helper
 * routes through ViewDataBinding or DataBindingUtil and supplies the default component when none
 * is given.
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

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgetPasswordLayoutBinding extends ViewDataBinding {
  /**
   * numberRoot is the Material TextInputLayout wrapper and numberTv is the TextInputEditText
   * inside it. The wrapper shows hint and error text, and the entered text is read from numberTv.
   */
  @NonNull
  public final TextInputLayout numberRoot;

  @NonNull
  public final TextInputEditText numberTv;

  /**
   * submit is a plain TextView, so any click handling is attached by the caller.
   */
  @NonNull
  public final TextView submit;

  protected ForgetPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout numberRoot, TextInputEditText numberTv, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberRoot = numberRoot;
    this.numberTv = numberTv;
    this.submit = submit;
  }

  @NonNull
  public static ForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root and attachToRoot follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.forget_password_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgetPasswordLayoutBinding>inflateInternal(inflater, R.layout.forget_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.forget_password_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgetPasswordLayoutBinding>inflateInternal(inflater, R.layout.forget_password_layout, null, false, component);
  }

  public static ForgetPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ForgetPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from forget_password_layout and casts it
    // to this type.
    return (ForgetPasswordLayoutBinding)bind(component, view, R.layout.forget_password_layout);
  }
}
