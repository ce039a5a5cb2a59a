/*
 * Binds R.layout.dmt4_view_details with no view fields, so the binding offers only its root
 * through the base class. The inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap an existing view, and the overloads without a component use
 * DataBindingUtil's default.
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
 * Binding for R.layout.dmt4_view_details. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt4ViewDetailsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view in this layout is exposed as a field.
   */
  protected Dmt4ViewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Dmt4ViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4ViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the details layout and returns its binding, typed as this class.
    return ViewDataBinding.<Dmt4ViewDetailsBinding>inflateInternal(inflater, R.layout.dmt4_view_details, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt4ViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4ViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached.
    return ViewDataBinding.<Dmt4ViewDetailsBinding>inflateInternal(inflater, R.layout.dmt4_view_details, null, false, component);
  }

  public static Dmt4ViewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt4ViewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's binding to belong to this layout.
    return (Dmt4ViewDetailsBinding)bind(component, view, R.layout.dmt4_view_details);
  }
}
