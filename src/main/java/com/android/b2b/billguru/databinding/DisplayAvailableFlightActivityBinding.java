/*
 * Gives typed handles to 25 views of the display_available_flight_activity layout, so callers can
 * reach each one without a lookup. The views are two RecyclerViews, a Toolbar, a
 * SwipeRefreshLayout, a ProgressBar, eight LinearLayouts, seven TextViews and five ImageViews. The
 * static inflate overloads build the tree from that layout, and bind wraps a tree already inflated
 * from it. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component, so only the component-taking overloads reach the library.
 * The protected constructor is the single place where the final fields are assigned; a concrete
 * subclass supplies the views.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.R;

public abstract class DisplayAvailableFlightActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView airlineRecyclerview;

  @NonNull
  public final ImageView applied;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cheapest;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView dateNoOfAdults;

  @NonNull
  public final RecyclerView displayFlightRecycler;

  @NonNull
  public final LinearLayout earlyarrival;

  @NonNull
  public final LinearLayout earlydeparture;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final LinearLayout fastest;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView fromToText;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icPrevious;

  @NonNull
  public final LinearLayout latearrival;

  @NonNull
  public final LinearLayout latedeparture;

  @NonNull
  public final LinearLayout loadingScreen;

  @NonNull
  public final TextView noOfAdults;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final LinearLayout searchFlight;

  @NonNull
  public final TextView searchbyAirline;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Takes the 25 views after the three base arguments, in alphabetical field order. Several share
   * a type: eight LinearLayouts, seven TextViews and five ImageViews. A subclass that passes two
   * views of the same type in the wrong order still compiles and silently swaps them.
   */
  protected DisplayAvailableFlightActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView airlineRecyclerview, ImageView applied, ImageView back,
      LinearLayout cheapest, TextView data, TextView dateNoOfAdults,
      RecyclerView displayFlightRecycler, LinearLayout earlyarrival, LinearLayout earlydeparture,
      ImageView eye, LinearLayout fastest, TextView filter, TextView fromToText, ImageView icNext,
      ImageView icPrevious, LinearLayout latearrival, LinearLayout latedeparture,
      LinearLayout loadingScreen, TextView noOfAdults, ProgressBar process,
      LinearLayout searchFlight, TextView searchbyAirline, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineRecyclerview = airlineRecyclerview;
    this.applied = applied;
    this.back = back;
    this.cheapest = cheapest;
    this.data = data;
    this.dateNoOfAdults = dateNoOfAdults;
    this.displayFlightRecycler = displayFlightRecycler;
    this.earlyarrival = earlyarrival;
    this.earlydeparture = earlydeparture;
    this.eye = eye;
    this.fastest = fastest;
    this.filter = filter;
    this.fromToText = fromToText;
    this.icNext = icNext;
    this.icPrevious = icPrevious;
    this.latearrival = latearrival;
    this.latedeparture = latedeparture;
    this.loadingScreen = loadingScreen;
    this.noOfAdults = noOfAdults;
    this.process = process;
    this.searchFlight = searchFlight;
    this.searchbyAirline = searchbyAirline;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DisplayAvailableFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayAvailableFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.display_available_flight_activity and returns the binding
    // for its root. With attachToRoot true and a non-null root, that tree is also added under
    // root.
    return ViewDataBinding.<DisplayAvailableFlightActivityBinding>inflateInternal(inflater, R.layout.display_available_flight_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayAvailableFlightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayAvailableFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the first overload with root null and attachToRoot false. The returned tree is
    // detached, and its root layout parameters are not resolved.
    return ViewDataBinding.<DisplayAvailableFlightActivityBinding>inflateInternal(inflater, R.layout.display_available_flight_activity, null, false, component);
  }

  public static DisplayAvailableFlightActivityBinding bind(@NonNull View view) {
    // Forwards with the default component. The view must be the root of a tree inflated from
    // display_available_flight_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplayAvailableFlightActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the base bind returns a binding of another class, the cast throws ClassCastException.
    return (DisplayAvailableFlightActivityBinding)bind(component, view, R.layout.display_available_flight_activity);
  }
}
