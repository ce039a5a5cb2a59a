/*
 * Exposes the five views of R.layout.update_scheme_layout as final fields: two TextInputLayout and
 * TextInputEditText pairs, one for the scheme name and one for the description, plus an
 * updateScheme TextView. It also offers static inflate and bind entry points. Every inflate path
 * ends in ViewDataBinding.inflateInternal with the same layout value, and bind ends in
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.update_scheme_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class UpdateSchemeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout schemeDescRoot;

  @NonNull
  public final TextInputEditText schemeDescTv;

  @NonNull
  public final TextInputLayout schemeNameRoot;

  @NonNull
  public final TextInputEditText schemeNameTv;

  @NonNull
  public final TextView updateScheme;

  /**
   * Each TextInputLayout field arrives alongside its TextInputEditText: schemeDescRoot with
   * schemeDescTv, and schemeNameRoot with schemeNameTv. Both pairs share types, so swapping
   * arguments of the same type would compile but bind the wrong field. All five are stored once
   * and never reassigned.
   */
  protected UpdateSchemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout schemeDescRoot,
      TextInputEditText schemeDescTv,
      TextInputLayout schemeNameRoot,
      TextInputEditText schemeNameTv,
      TextView updateScheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schemeDescRoot = schemeDescRoot;
    this.schemeDescTv = schemeDescTv;
    this.schemeNameRoot = schemeNameRoot;
    this.schemeNameTv = schemeNameTv;
    this.updateScheme = updateScheme;
  }

  @NonNull
  public static UpdateSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated root takes layout params from
    // root without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateSchemeLayoutBinding>inflateInternal(inflater, R.layout.update_scheme_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is detached and
    // has no parent for its layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout value as every other overload, so each path produces the same five views.
    return ViewDataBinding.<UpdateSchemeLayoutBinding>inflateInternal(inflater, R.layout.update_scheme_layout, null, false, component);
  }

  public static UpdateSchemeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateSchemeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result to this type so bind returns what inflate returns.
    return (UpdateSchemeLayoutBinding)bind(component, view, R.layout.update_scheme_layout);
  }
}
