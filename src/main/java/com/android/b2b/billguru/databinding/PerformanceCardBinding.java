/*
 * Provides the static inflate and bind entry points for R.layout.performance_card. The binding
 * declares no view fields, so only the root is tied to it, and callers reach its children through
 * getRoot(). Every overload ends in ViewDataBinding with this layout id, and the result is cast to
 * this abstract type.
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
 * Binding for R.layout.performance_card. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class PerformanceCardBinding extends ViewDataBinding {
  /**
   * There are no view parameters, because the layout exposes no ids; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected PerformanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<PerformanceCardBinding>inflateInternal(inflater, R.layout.performance_card, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<PerformanceCardBinding>inflateInternal(inflater, R.layout.performance_card, null, false, component);
  }

  public static PerformanceCardBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from performance_card instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerformanceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PerformanceCardBinding)bind(component, view, R.layout.performance_card);
  }
}
