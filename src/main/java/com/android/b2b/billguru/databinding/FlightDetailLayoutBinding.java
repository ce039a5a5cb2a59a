/*
 * Gives typed references to the views of flight_detail_layout: header, note, fare summary and a
 * continue control. It also holds three nested FlightDetailItemBinding instances for the included
 * flight_detail_item rows. The constructor registers each nested binding as contained, so their
 * rebind requests are routed through this binding. The inflate overloads inflate
 * R.layout.flight_detail_layout through ViewDataBinding.inflateInternal. bind wraps an existing
 * root of that layout, and the variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FlightDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final TextView dateNoOfAdults;

  @NonNull
  public final LinearLayout fareLayout;

  @NonNull
  public final RelativeLayout filterFlight;

  /**
   * Each nested binding's views are reached through its own fields, for example
   * firstStop.airlineName. The same item layout is shared by all three stops.
   */
  @NonNull
  public final FlightDetailItemBinding firstStop;

  @NonNull
  public final TextView fromToText;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView nuberOfTravelers;

  @NonNull
  public final FlightDetailItemBinding secondStop;

  @NonNull
  public final FlightDetailItemBinding thirdStop;

  @NonNull
  public final TextView toalCost;

  @NonNull
  public final ImageView upButton;

  /**
   * _localFieldCount counts the nested bindings that the subclass observes;
   * FlightDetailLayoutBindingImpl passes 3, one for each stop.
   */
  protected FlightDetailLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView continueToProceed, @NonNull TextView dateNoOfAdults,
      @NonNull LinearLayout fareLayout, @NonNull RelativeLayout filterFlight,
      @NonNull FlightDetailItemBinding firstStop, @NonNull TextView fromToText,
      @NonNull RelativeLayout layoutOne, @NonNull TextView note, @NonNull TextView nuberOfTravelers,
      @NonNull FlightDetailItemBinding secondStop, @NonNull FlightDetailItemBinding thirdStop,
      @NonNull TextView toalCost, @NonNull ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueToProceed = continueToProceed;
    this.dateNoOfAdults = dateNoOfAdults;
    this.fareLayout = fareLayout;
    this.filterFlight = filterFlight;
    this.firstStop = firstStop;
    // Registering the child as contained makes its requestRebind defer to this binding. This has
    // to happen for each of the three stops, or that stop would schedule its own passes
    // separately.
    setContainedBinding(this.firstStop);
    this.fromToText = fromToText;
    this.layoutOne = layoutOne;
    this.note = note;
    this.nuberOfTravelers = nuberOfTravelers;
    this.secondStop = secondStop;
    setContainedBinding(this.secondStop);
    this.thirdStop = thirdStop;
    setContainedBinding(this.thirdStop);
    this.toalCost = toalCost;
    this.upButton = upButton;
  }

  @NonNull
  public static FlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The default component is filled
    // in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the full layout, including the three included item rows, and returns the binding
    // built for it.
    return ViewDataBinding.<FlightDetailLayoutBinding>inflateInternal(inflater, R.layout.flight_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached, and the parent-specific layout parameters of the XML root are not
    // applied.
    return ViewDataBinding.<FlightDetailLayoutBinding>inflateInternal(inflater, R.layout.flight_detail_layout, null, false, component);
  }

  /**
   * view must be the root of a flight_detail_layout hierarchy.
   */
  public static FlightDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding lookup result to this type.
    return (FlightDetailLayoutBinding)bind(component, view, R.layout.flight_detail_layout);
  }
}
