/*
 * Holds typed references to the views of the uti_forgot_password layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.uti_forgot_password. That call yields UtiForgotPasswordBindingImpl, whose constructor
 * finds the views and fills the single field.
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

/**
 * Binding for R.layout.uti_forgot_password. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class UtiForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView reqPassword;

  /**
   * Only subclasses call this, passing views they have already looked up.
   * UtiForgotPasswordBindingImpl passes 0 for _localFieldCount because it tracks no observable
   * fields.
   */
  protected UtiForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reqPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reqPassword = reqPassword;
  }

  @NonNull
  public static UtiForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. With attachToRoot
    // false, root only lends layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged. Prefer the overloads without it, which
    // pass the default component.
    return ViewDataBinding.<UtiForgotPasswordBinding>inflateInternal(inflater, R.layout.uti_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static UtiForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtiForgotPasswordBinding>inflateInternal(inflater, R.layout.uti_forgot_password, null, false, component);
  }

  public static UtiForgotPasswordBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from uti_forgot_password, because the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtiForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is UtiForgotPasswordBindingImpl,
    // a subclass of this type.
    return (UtiForgotPasswordBinding)bind(component, view, R.layout.uti_forgot_password);
  }
}
