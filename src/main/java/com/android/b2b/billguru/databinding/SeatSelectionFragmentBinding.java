/*
 * Exposes the seat selection screen's five TextViews and two LinearLayouts as public final fields.
 * They are assigned once from the protected constructor in a fixed parameter order that the
 * subclass must follow. Static inflate overloads create the view tree from
 * R.layout.seat_selection_fragment, and bind wraps a view already inflated from it; overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.seat_selection_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class SeatSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final LinearLayout flightLayout;

  @NonNull
  public final LinearLayout layoutSeat;

  @NonNull
  public final TextView noseates;

  @NonNull
  public final TextView nuberOfTravelers;

  @NonNull
  public final TextView seatDetails;

  @NonNull
  public final TextView toalCost;

  /**
   * Parameter order must match the subclass's bindings indices 1 through 7. Swapping two arguments
   * of the same type would still compile but bind the wrong view.
   */
  protected SeatSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueToProceed,
      LinearLayout flightLayout,
      LinearLayout layoutSeat,
      TextView noseates,
      TextView nuberOfTravelers,
      TextView seatDetails,
      TextView toalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueToProceed = continueToProceed;
    this.flightLayout = flightLayout;
    this.layoutSeat = layoutSeat;
    this.noseates = noseates;
    this.nuberOfTravelers = nuberOfTravelers;
    this.seatDetails = seatDetails;
    this.toalCost = toalCost;
  }

  /**
   * With attachToRoot false, the new view is returned unattached but sized with root's layout
   * parameters.
   */
  @NonNull
  public static SeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but every other inflate overload that takes a parent still reaches it.
   */
  @Deprecated
  @NonNull
  public static SeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionFragmentBinding>inflateInternal(inflater, R.layout.seat_selection_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the layout parameters declared on the layout's root are not applied.
   */
  @NonNull
  public static SeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionFragmentBinding>inflateInternal(inflater, R.layout.seat_selection_fragment, null, false, component);
  }

  /**
   * Returns this layout's binding for view, cast to this type.
   */
  public static SeatSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeatSelectionFragmentBinding)bind(component, view, R.layout.seat_selection_fragment);
  }
}
