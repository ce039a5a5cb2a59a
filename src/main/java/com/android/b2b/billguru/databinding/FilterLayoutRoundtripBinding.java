/*
 * Exposes the twenty-two widgets of the filter_layout_roundtrip layout as typed final fields:
 * check boxes, text views, one RadioGroup and one Button. An instance comes from inflate, which
 * builds a new tree, or from bind, which wraps a tree already inflated from this layout. Every
 * overload ends in ViewDataBinding with R.layout.filter_layout_roundtrip, and the short forms only
 * add DataBindingUtil's default component. The class sets no listeners, so reading or reacting to
 * the widgets is up to the caller.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.filter_layout_roundtrip. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FilterLayoutRoundtripBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allFlights;

  @NonNull
  public final TextView clear;

  @NonNull
  public final CheckBox earliestFirst;

  @NonNull
  public final TextView filterFlight;

  @NonNull
  public final TextView from;

  /**
   * highestfirst, lastfirst, earliestFirst and lowestFirst are independent CheckBoxes. Checking
   * one leaves the others as they were unless the caller changes them.
   */
  @NonNull
  public final CheckBox highestfirst;

  @NonNull
  public final CheckBox lastfirst;

  @NonNull
  public final CheckBox lowestFirst;

  @NonNull
  public final CheckBox maxOneStopFlightsOnly;

  @NonNull
  public final TextView moonFrom;

  @NonNull
  public final TextView moonTo;

  @NonNull
  public final CheckBox noRefundable;

  @NonNull
  public final CheckBox nonStopFlightsOnly;

  /**
   * allFlights, nonStopFlightsOnly and maxOneStopFlightsOnly are CheckBoxes, so this group does
   * not make them exclusive. A RadioGroup only toggles its RadioButton children, so any one-choice
   * rule among those boxes must be kept by the caller.
   */
  @NonNull
  public final RadioGroup radioGroupStops;

  @NonNull
  public final TextView sunFrom;

  @NonNull
  public final TextView sunTo;

  @NonNull
  public final TextView sunriseFrom;

  @NonNull
  public final TextView sunriseTo;

  @NonNull
  public final TextView sunsetFrom;

  @NonNull
  public final TextView sunsetTo;

  @NonNull
  public final TextView to;

  @NonNull
  public final Button upButton;

  /**
   * Parameters follow the subclass's slots 1 to 22, which are in alphabetical order of view id
   * name. Adding a view means inserting it at the matching position in both places. Otherwise the
   * casts there fail or silently swap widgets of the same type.
   */
  protected FilterLayoutRoundtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allFlights,
      TextView clear,
      CheckBox earliestFirst,
      TextView filterFlight,
      TextView from,
      CheckBox highestfirst,
      CheckBox lastfirst,
      CheckBox lowestFirst,
      CheckBox maxOneStopFlightsOnly,
      TextView moonFrom,
      TextView moonTo,
      CheckBox noRefundable,
      CheckBox nonStopFlightsOnly,
      RadioGroup radioGroupStops,
      TextView sunFrom,
      TextView sunTo,
      TextView sunriseFrom,
      TextView sunriseTo,
      TextView sunsetFrom,
      TextView sunsetTo,
      TextView to,
      Button upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFlights = allFlights;
    this.clear = clear;
    this.earliestFirst = earliestFirst;
    this.filterFlight = filterFlight;
    this.from = from;
    this.highestfirst = highestfirst;
    this.lastfirst = lastfirst;
    this.lowestFirst = lowestFirst;
    this.maxOneStopFlightsOnly = maxOneStopFlightsOnly;
    this.moonFrom = moonFrom;
    this.moonTo = moonTo;
    this.noRefundable = noRefundable;
    this.nonStopFlightsOnly = nonStopFlightsOnly;
    this.radioGroupStops = radioGroupStops;
    this.sunFrom = sunFrom;
    this.sunTo = sunTo;
    this.sunriseFrom = sunriseFrom;
    this.sunriseTo = sunriseTo;
    this.sunsetFrom = sunsetFrom;
    this.sunsetTo = sunsetTo;
    this.to = to;
    this.upButton = upButton;
  }

  @NonNull
  public static FilterLayoutRoundtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutRoundtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutRoundtripBinding>inflateInternal(inflater, R.layout.filter_layout_roundtrip, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutRoundtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutRoundtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root's layout_ attributes are dropped until the caller adds
    // the view with its own params.
    return ViewDataBinding.<FilterLayoutRoundtripBinding>inflateInternal(inflater, R.layout.filter_layout_roundtrip, null, false, component);
  }

  public static FilterLayoutRoundtripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutRoundtripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a filter_layout_roundtrip tree; the layout id is what makes the
    // cast to this type hold.
    return (FilterLayoutRoundtripBinding)bind(component, view, R.layout.filter_layout_roundtrip);
  }
}
