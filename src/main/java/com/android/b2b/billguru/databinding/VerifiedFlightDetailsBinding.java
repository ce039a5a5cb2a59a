/*
 * Exposes the views of the verified_flight_details layout as typed fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind variant ends in a ViewDataBinding helper with the layout id
 * R.layout.verified_flight_details. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass supplies the views
 * to the protected constructor, and callers then read the fields directly.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.verified_flight_details. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class VerifiedFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final TextView dateNoOfAdults;

  @NonNull
  public final LinearLayout fareLayout;

  @NonNull
  public final LinearLayout flightLayout;

  @NonNull
  public final TextView fromToText;

  @NonNull
  public final TextView nuberOfTravelers;

  @NonNull
  public final TextView toalCost;

  @NonNull
  public final Button upButton;

  /**
   * The view arguments must come in exactly this order, because the subclass passes its slot array
   * positionally and each one lands in the field of the same position. _localFieldCount goes to
   * ViewDataRebinding unchanged; the subclass passes 0.
   */
  protected VerifiedFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueToProceed,
      TextView dateNoOfAdults,
      LinearLayout fareLayout,
      LinearLayout flightLayout,
      TextView fromToText,
      TextView nuberOfTravelers,
      TextView toalCost,
      Button upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueToProceed = continueToProceed;
    this.dateNoOfAdults = dateNoOfAdults;
    this.fareLayout = fareLayout;
    this.flightLayout = flightLayout;
    this.fromToText = fromToText;
    this.nuberOfTravelers = nuberOfTravelers;
    this.toalCost = toalCost;
    this.upButton = upButton;
  }

  @NonNull
  public static VerifiedFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifiedFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root; when attachToRoot is false, root only
    // supplies layout parameters and the returned view is not added to it.
    return ViewDataBinding.<VerifiedFlightDetailsBinding>inflateInternal(inflater, R.layout.verified_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static VerifiedFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifiedFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<VerifiedFlightDetailsBinding>inflateInternal(inflater, R.layout.verified_flight_details, null, false, component);
  }

  public static VerifiedFlightDetailsBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component for the
    // second argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifiedFlightDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // cast to this type.
    return (VerifiedFlightDetailsBinding)bind(component, view, R.layout.verified_flight_details);
  }
}
