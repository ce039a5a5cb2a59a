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
 * Binding for R.layout.two_way_display_flight_activity. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class TwoWayDisplayFlightActivityBinding extends ViewDataBinding {
  protected TwoWayDisplayFlightActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwoWayDisplayFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoWayDisplayFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoWayDisplayFlightActivityBinding>inflateInternal(inflater, R.layout.two_way_display_flight_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TwoWayDisplayFlightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoWayDisplayFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoWayDisplayFlightActivityBinding>inflateInternal(inflater, R.layout.two_way_display_flight_activity, null, false, component);
  }

  public static TwoWayDisplayFlightActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoWayDisplayFlightActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoWayDisplayFlightActivityBinding)bind(component, view, R.layout.two_way_display_flight_activity);
  }
}
