/*
 * Gives typed references to the views of flight_detail_fare_layout's companion layout,
 * flight_fare_layout: a FrameLayout container and four LinearLayout sections for fare type, fare
 * rule, baggage allowance and fare breakup. The static inflate overloads inflate
 * R.layout.flight_fare_layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * root of that layout. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once by the constructor that
 * a concrete subclass calls.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class FlightFareLayoutBinding extends ViewDataBinding {
  /**
   * A plain container, so whatever is placed in it is managed by the caller and not by this
   * binding.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout layoutBaggageAllowance;

  @NonNull
  public final LinearLayout layoutFareRule;

  @NonNull
  public final LinearLayout layoutFareType;

  @NonNull
  public final LinearLayout layoutFarebreakup;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass registers.
   */
  protected FlightFareLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout layoutBaggageAllowance, @NonNull LinearLayout layoutFareRule,
      @NonNull LinearLayout layoutFareType, @NonNull LinearLayout layoutFarebreakup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.layoutBaggageAllowance = layoutBaggageAllowance;
    this.layoutFareRule = layoutFareRule;
    this.layoutFareType = layoutFareType;
    this.layoutFarebreakup = layoutFarebreakup;
  }

  @NonNull
  public static FlightFareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.flight_fare_layout and returns the binding built for it.
    return ViewDataBinding.<FlightFareLayoutBinding>inflateInternal(inflater, R.layout.flight_fare_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FlightFareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached, and the XML root's parent-specific layout parameters are not
    // applied.
    return ViewDataBinding.<FlightFareLayoutBinding>inflateInternal(inflater, R.layout.flight_fare_layout, null, false, component);
  }

  /**
   * view must be the root of a flight_fare_layout hierarchy.
   */
  public static FlightFareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightFareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding lookup result to this type.
    return (FlightFareLayoutBinding)bind(component, view, R.layout.flight_fare_layout);
  }
}
