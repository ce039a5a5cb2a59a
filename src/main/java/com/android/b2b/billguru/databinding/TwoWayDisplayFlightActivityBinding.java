/*
 * Exposes fourteen views of R.layout.two_way_display_flight_activity as final fields: three
 * RecyclerViews (departureRecycler, returnRecycler, specialRecycler), a ProgressBar, a
 * RelativeLayout, a LinearLayout, ImageViews and TextViews. It also offers static inflate and bind
 * entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout value, and the bind overloads end in ViewDataBinding.bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.two_way_display_flight_activity. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class TwoWayDisplayFlightActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final RecyclerView departureRecycler;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView filter;

  /**
   * A RelativeLayout, not a text or image view, so text and image calls do not apply to it.
   */
  @NonNull
  public final RelativeLayout filterFlight;

  @NonNull
  public final TextView fromToText;

  @NonNull
  public final TextView noOfAdults;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView returnRecycler;

  @NonNull
  public final RecyclerView specialRecycler;

  @NonNull
  public final TextView toalCost;

  @NonNull
  public final TextView tvNoData;

  /**
   * A LinearLayout child of the tree, separate from the root, which the concrete subclass holds
   * privately.
   */
  @NonNull
  public final LinearLayout twoWayLayout;

  /**
   * Parameters are taken in name order, not in their order in the layout. The concrete subclass
   * must pass its casts in exactly this sequence. Three RecyclerView parameters and several
   * TextView and ImageView parameters share types, so a misordered argument would compile but bind
   * the wrong view.
   */
  protected TwoWayDisplayFlightActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView continueToProceed,
      RecyclerView departureRecycler,
      ImageView eye,
      ImageView filter,
      RelativeLayout filterFlight,
      TextView fromToText,
      TextView noOfAdults,
      ProgressBar progressBar,
      RecyclerView returnRecycler,
      RecyclerView specialRecycler,
      TextView toalCost,
      TextView tvNoData,
      LinearLayout twoWayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continueToProceed = continueToProceed;
    this.departureRecycler = departureRecycler;
    this.eye = eye;
    this.filter = filter;
    this.filterFlight = filterFlight;
    this.fromToText = fromToText;
    this.noOfAdults = noOfAdults;
    this.progressBar = progressBar;
    this.returnRecycler = returnRecycler;
    this.specialRecycler = specialRecycler;
    this.toalCost = toalCost;
    this.tvNoData = tvNoData;
    this.twoWayLayout = twoWayLayout;
  }

  @NonNull
  public static TwoWayDisplayFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated root takes layout params from
    // root without being added to it.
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
    // Uses a null parent and attachToRoot false, so the caller receives a detached root whose
    // layout_ attributes are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoWayDisplayFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout value as the other overloads, so each path yields the same fourteen views.
    return ViewDataBinding.<TwoWayDisplayFlightActivityBinding>inflateInternal(inflater, R.layout.two_way_display_flight_activity, null, false, component);
  }

  public static TwoWayDisplayFlightActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoWayDisplayFlightActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this type, matching the inflate overloads.
    return (TwoWayDisplayFlightActivityBinding)bind(component, view, R.layout.two_way_display_flight_activity);
  }
}
