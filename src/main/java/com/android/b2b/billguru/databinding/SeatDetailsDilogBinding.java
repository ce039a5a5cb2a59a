/*
 * Supplies static factories that inflate R.layout.seat_details_dilog or wrap an existing view from
 * it, yielding a binding with no view fields of its own. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for R.layout.seat_details_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class SeatDetailsDilogBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the subclass passes 0 because nothing is
   * observed.
   */
  protected SeatDetailsDilogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SeatDetailsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeatDetailsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeatDetailsDilogBinding>inflateInternal(inflater, R.layout.seat_details_dilog, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the root view keeps no parent layout parameters.
   */
  @NonNull
  public static SeatDetailsDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeatDetailsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeatDetailsDilogBinding>inflateInternal(inflater, R.layout.seat_details_dilog, null, false, component);
  }

  /**
   * Yields the binding for a view inflated from this layout, cast to this type.
   */
  public static SeatDetailsDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatDetailsDilogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeatDetailsDilogBinding)bind(component, view, R.layout.seat_details_dilog);
  }
}
