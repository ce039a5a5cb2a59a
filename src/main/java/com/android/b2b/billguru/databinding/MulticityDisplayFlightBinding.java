/*
 * Gives typed access to the views of the multicity_display_flight layout: an AndroidX toolbar,
 * three recycler lists, a set of LinearLayout rows, filter controls, a fare summary and a loading
 * panel with a progress bar. Each plain factory takes the default component from DataBindingUtil
 * and passes it to a deprecated overload, which calls ViewDataBinding with
 * R.layout.multicity_display_flight. The protected constructor is the only place the 26 final
 * fields are set, and the class holds no state beyond them.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.R;

/**
 * The fields are public and final, so callers set listeners and text on them directly, and the
 * references stay fixed for the life of the binding.
 */
public abstract class MulticityDisplayFlightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView airlineRecyclerview;

  @NonNull
  public final ImageView applied;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView back1;

  @NonNull
  public final LinearLayout cheapest;

  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final TextView data;

  @NonNull
  public final RecyclerView displayFlightRecycler;

  @NonNull
  public final LinearLayout earlyarrival;

  @NonNull
  public final LinearLayout earlydeparture;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final LinearLayout fareLayout;

  @NonNull
  public final LinearLayout fastest;

  @NonNull
  public final TextView filter;

  @NonNull
  public final RelativeLayout filterFlight;

  @NonNull
  public final RecyclerView flightdetailsRecyclerview;

  @NonNull
  public final LinearLayout latearrival;

  @NonNull
  public final LinearLayout latedeparture;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout loadingScreen;

  @NonNull
  public final TextView nuberOfTravelers;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final TextView searchbyAirline;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView toalCost;

  /**
   * Typed as the AndroidX Toolbar, so it can be passed to AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical order of field name, not layout order. With 26 views of repeating
   * types, two swapped slots of the same type would still compile and would point two fields at
   * the wrong views.
   */
  protected MulticityDisplayFlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView airlineRecyclerview, ImageView applied, ImageView back,
      TextView back1, LinearLayout cheapest, TextView continueToProceed, TextView data,
      RecyclerView displayFlightRecycler, LinearLayout earlyarrival, LinearLayout earlydeparture,
      ImageView eye, LinearLayout fareLayout, LinearLayout fastest, TextView filter,
      RelativeLayout filterFlight, RecyclerView flightdetailsRecyclerview,
      LinearLayout latearrival, LinearLayout latedeparture, LinearLayout layoutDetails,
      LinearLayout loadingScreen, TextView nuberOfTravelers, ProgressBar process,
      TextView searchbyAirline, SwipeRefreshLayout swipeRefresh, TextView toalCost,
      Toolbar toolbar) {
    // The base class has to be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineRecyclerview = airlineRecyclerview;
    this.applied = applied;
    this.back = back;
    this.back1 = back1;
    this.cheapest = cheapest;
    this.continueToProceed = continueToProceed;
    this.data = data;
    this.displayFlightRecycler = displayFlightRecycler;
    this.earlyarrival = earlyarrival;
    this.earlydeparture = earlydeparture;
    this.eye = eye;
    this.fareLayout = fareLayout;
    this.fastest = fastest;
    this.filter = filter;
    this.filterFlight = filterFlight;
    this.flightdetailsRecyclerview = flightdetailsRecyclerview;
    this.latearrival = latearrival;
    this.latedeparture = latedeparture;
    this.layoutDetails = layoutDetails;
    this.loadingScreen = loadingScreen;
    this.nuberOfTravelers = nuberOfTravelers;
    this.process = process;
    this.searchbyAirline = searchbyAirline;
    this.swipeRefresh = swipeRefresh;
    this.toalCost = toalCost;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MulticityDisplayFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MulticityDisplayFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the binding class registered for this layout id and returns it cast
    // to this type.
    return ViewDataBinding.<MulticityDisplayFlightBinding>inflateInternal(inflater, R.layout.multicity_display_flight, root, attachToRoot, component);
  }

  @NonNull
  public static MulticityDisplayFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MulticityDisplayFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<MulticityDisplayFlightBinding>inflateInternal(inflater, R.layout.multicity_display_flight, null, false, component);
  }

  public static MulticityDisplayFlightBinding bind(@NonNull View view) {
    // Intended for a view already inflated from multicity_display_flight, and no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulticityDisplayFlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by this layout id, so the view must be this layout's root.
    return (MulticityDisplayFlightBinding)bind(component, view, R.layout.multicity_display_flight);
  }
}
