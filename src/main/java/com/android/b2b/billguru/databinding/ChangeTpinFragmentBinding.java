/*
 * Gives typed access to change_tpin_fragment through the same field set used for the password
 * screen: current, new and confirm inputs, each with a LinearLayout container, plus an update
 * view. Here those fields refer to views inside change_tpin_fragment. Every factory goes through
 * the library with this layout id and casts the resulting binding to this type. The fields are set
 * once by the subclass constructor.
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
 * Binding for R.layout.change_tpin_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ChangeTpinFragmentBinding extends ViewDataBinding {
  /**
   * Named confirmPasswordEt, but it refers to the view with id confirm_password_et in
   * change_tpin_fragment.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final LinearLayout confirmPasswordRoot;

  @NonNull
  public final TextInputEditText currentPasswordEt;

  @NonNull
  public final LinearLayout currentPasswordRoot;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final LinearLayout newPasswordRoot;

  @NonNull
  public final TextView update;

  /**
   * Inputs and containers alternate in the parameter list, ending with update. Arguments of the
   * same type in the wrong order would compile but bind the wrong views.
   */
  protected ChangeTpinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPasswordEt,
      LinearLayout confirmPasswordRoot,
      TextInputEditText currentPasswordEt,
      LinearLayout currentPasswordRoot,
      TextInputEditText newPasswordEt,
      LinearLayout newPasswordRoot,
      TextView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordRoot = confirmPasswordRoot;
    this.currentPasswordEt = currentPasswordEt;
    this.currentPasswordRoot = currentPasswordRoot;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordRoot = newPasswordRoot;
    this.update = update;
  }

  /**
   * attachToRoot true adds the new view to root. False keeps it detached, with root only supplying
   * layout parameters.
   */
  @NonNull
  public static ChangeTpinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeTpinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates change_tpin_fragment and returns the binding for that layout, cast to
    // this type.
    return ViewDataBinding.<ChangeTpinFragmentBinding>inflateInternal(inflater, R.layout.change_tpin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeTpinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeTpinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is never attached.
    return ViewDataBinding.<ChangeTpinFragmentBinding>inflateInternal(inflater, R.layout.change_tpin_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated change_tpin_fragment, because the result is cast to
   * this type.
   */
  public static ChangeTpinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeTpinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view, then casts it.
    return (ChangeTpinFragmentBinding)bind(component, view, R.layout.change_tpin_fragment);
  }
}
