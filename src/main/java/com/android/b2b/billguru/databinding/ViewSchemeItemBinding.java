/*
 * Offers typed access to the edit button, scheme description, scheme name and user type of a
 * view_scheme_item layout. Static factories either inflate R.layout.view_scheme_item or bind an
 * already inflated view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass calls the protected constructor with
 * the views in parameter order.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.view_scheme_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ViewSchemeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView schemeDesc;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView userType;

  /**
   * The three TextView parameters are distinguished only by position, so a subclass must pass them
   * in this order to avoid mixing up schemeDesc, schemeName and userType.
   */
  protected ViewSchemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editBtn,
      TextView schemeDesc,
      TextView schemeName,
      TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
    this.schemeDesc = schemeDesc;
    this.schemeName = schemeName;
    this.userType = userType;
  }

  @NonNull
  public static ViewSchemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSchemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so inflation always yields a view_scheme_item view; root only
    // provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ViewSchemeItemBinding>inflateInternal(inflater, R.layout.view_scheme_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSchemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSchemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent, which the caller must attach.
    return ViewDataBinding.<ViewSchemeItemBinding>inflateInternal(inflater, R.layout.view_scheme_item, null, false, component);
  }

  public static ViewSchemeItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from view_scheme_item, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSchemeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ViewSchemeItemBinding)bind(component, view, R.layout.view_scheme_item);
  }
}
