/*
 * Gives prerefedairline_layout a binding type with no view fields, along with the usual inflate
 * and bind factories. Overloads without a component supply DataBindingUtil's default component,
 * which is null if none was set. They forward to the deprecated forms, which call inflateInternal
 * or bind with the layout id.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.prerefedairline_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class PrerefedairlineLayoutBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, because there are no views to store.
   */
  protected PrerefedairlineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PrerefedairlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrerefedairlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrerefedairlineLayoutBinding>inflateInternal(inflater, R.layout.prerefedairline_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrerefedairlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrerefedairlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached root.
    return ViewDataBinding.<PrerefedairlineLayoutBinding>inflateInternal(inflater, R.layout.prerefedairline_layout, null, false, component);
  }

  public static PrerefedairlineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrerefedairlineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of prerefedairline_layout.
    return (PrerefedairlineLayoutBinding)bind(component, view, R.layout.prerefedairline_layout);
  }
}
