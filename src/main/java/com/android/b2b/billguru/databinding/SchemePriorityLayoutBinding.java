/*
 * Exposes the seven TextViews of the scheme priority layout as public final fields, and offers
 * static factories that either inflate the layout or wrap an existing view tree. The
 * non-deprecated inflate and bind overloads pass the default DataBindingComponent to the
 * deprecated ones. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.scheme_priority_layout, and the concrete subclass supplies the views through the
 * protected constructor.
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
 * Binding for R.layout.scheme_priority_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class SchemePriorityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextView scheme1Dropdown;

  @NonNull
  public final TextView scheme2Dropdown;

  @NonNull
  public final TextView scheme3Dropdown;

  @NonNull
  public final TextView schemeTypeDropdown;

  @NonNull
  public final TextView userDropdown;

  @NonNull
  public final TextView userTypeDropdown;

  /**
   * Subclasses pass the views found in the layout in this fixed order; the fields cannot be
   * reassigned afterwards.
   */
  protected SchemePriorityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addUser,
      TextView scheme1Dropdown,
      TextView scheme2Dropdown,
      TextView scheme3Dropdown,
      TextView schemeTypeDropdown,
      TextView userDropdown,
      TextView userTypeDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUser = addUser;
    this.scheme1Dropdown = scheme1Dropdown;
    this.scheme2Dropdown = scheme2Dropdown;
    this.scheme3Dropdown = scheme3Dropdown;
    this.schemeTypeDropdown = schemeTypeDropdown;
    this.userDropdown = userDropdown;
    this.userTypeDropdown = userTypeDropdown;
  }

  /**
   * Adds the new view to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters for the new view.
   */
  @NonNull
  public static SchemePriorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchemePriorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchemePriorityLayoutBinding>inflateInternal(inflater, R.layout.scheme_priority_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static SchemePriorityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchemePriorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchemePriorityLayoutBinding>inflateInternal(inflater, R.layout.scheme_priority_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, cast to this type.
   */
  public static SchemePriorityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchemePriorityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SchemePriorityLayoutBinding)bind(component, view, R.layout.scheme_priority_layout);
  }
}
