/*
 * Gives typed references to the views of flight_detail_round_trip: header, date and traveller
 * text, a flight container, a fare summary and a continue control. Unlike
 * FlightDetailLayoutBinding, it holds no nested item bindings. The flight area is a plain
 * LinearLayout, so callers add or fill its child rows themselves. Inflation and binding go through
 * ViewDataBinding.inflateInternal and the layout id, with DataBindingUtil.getDefaultComponent() as
 * the default component.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class FlightDetailRoundTripBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final TextView dateNoOfAdults;

  @NonNull
  public final LinearLayout fareLayout;

  @NonNull
  public final RelativeLayout filterFlight;

  /**
   * A bare container with no contained binding, so rows placed in it are not rebound or
   * invalidated by this binding.
   */
  @NonNull
  public final LinearLayout flightDetails;

  @NonNull
  public final TextView fromToText;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final TextView nuberOfTravelers;

  @NonNull
  public final TextView toalCost;

  @NonNull
  public final ImageView upButton;

  /**
   * Every reference is final and set once. _localFieldCount is 0 in the concrete class because
   * nothing is observed.
   */
  protected FlightDetailRoundTripBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView continueToProceed,
      @NonNull TextView dateNoOfAdults, @NonNull LinearLayout fareLayout,
      @NonNull RelativeLayout filterFlight, @NonNull LinearLayout flightDetails,
      @NonNull TextView fromToText, @NonNull RelativeLayout layoutOne,
      @NonNull TextView nuberOfTravelers, @NonNull TextView toalCost, @NonNull ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueToProceed = continueToProceed;
    this.dateNoOfAdults = dateNoOfAdults;
    this.fareLayout = fareLayout;
    this.filterFlight = filterFlight;
    this.flightDetails = flightDetails;
    this.fromToText = fromToText;
    this.layoutOne = layoutOne;
    this.nuberOfTravelers = nuberOfTravelers;
    this.toalCost = toalCost;
    this.upButton = upButton;
  }

  @NonNull
  public static FlightDetailRoundTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailRoundTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.flight_detail_round_trip and returns the binding built for that hierarchy.
    return ViewDataBinding.<FlightDetailRoundTripBinding>inflateInternal(inflater, R.layout.flight_detail_round_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FlightDetailRoundTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailRoundTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<FlightDetailRoundTripBinding>inflateInternal(inflater, R.layout.flight_detail_round_trip, null, false, component);
  }

  /**
   * view must be the root of a flight_detail_round_trip hierarchy.
   */
  public static FlightDetailRoundTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightDetailRoundTripBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding lookup result to this type.
    return (FlightDetailRoundTripBinding)bind(component, view, R.layout.flight_detail_round_trip);
  }
}
