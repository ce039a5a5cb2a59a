/*
 * Gives callers typed, non-null references to the views of the flight_detail_item layout: airline,
 * departure, arrival and layover rows. With these, screens can fill in a flight row without
 * looking views up by id. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so most
 * callers need no component of their own. Every field is final and set once in the constructor,
 * which a concrete subclass calls with the views it found in the inflated hierarchy.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class FlightDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView airlineCode;

  @NonNull
  public final ImageView airlineImage;

  @NonNull
  public final TextView airlineName;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView flightArivalTimeAirportCode;

  @NonNull
  public final TextView flightArrivalDate;

  @NonNull
  public final TextView flightDepartureTimeFromAirport;

  @NonNull
  public final TextView flightFromAirportdetails;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView flightToAirportDetail;

  @NonNull
  public final LinearLayout layoutDestinationDetails;

  @NonNull
  public final LinearLayout layoutSourceDetails;

  @NonNull
  public final LinearLayout layoutWaitDetails;

  @NonNull
  public final TextView layovertiming;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final ImageView stopDetails;

  /**
   * Assigns each view exactly once, so the references stay fixed for the life of the binding.
   * _localFieldCount is the number of observable fields that the subclass tracks;
   * FlightDetailItemBindingImpl passes 0.
   */
  protected FlightDetailItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView airlineCode, @NonNull ImageView airlineImage,
      @NonNull TextView airlineName, @NonNull TextView departureDate, @NonNull TextView duration,
      @NonNull TextView flightArivalTimeAirportCode, @NonNull TextView flightArrivalDate,
      @NonNull TextView flightDepartureTimeFromAirport,
      @NonNull TextView flightFromAirportdetails, @NonNull TextView flightNumber,
      @NonNull TextView flightToAirportDetail, @NonNull LinearLayout layoutDestinationDetails,
      @NonNull LinearLayout layoutSourceDetails, @NonNull LinearLayout layoutWaitDetails,
      @NonNull TextView layovertiming, @NonNull ImageView stop, @NonNull ImageView stopDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineCode = airlineCode;
    this.airlineImage = airlineImage;
    this.airlineName = airlineName;
    this.departureDate = departureDate;
    this.duration = duration;
    this.flightArivalTimeAirportCode = flightArivalTimeAirportCode;
    this.flightArrivalDate = flightArrivalDate;
    this.flightDepartureTimeFromAirport = flightDepartureTimeFromAirport;
    this.flightFromAirportdetails = flightFromAirportdetails;
    this.flightNumber = flightNumber;
    this.flightToAirportDetail = flightToAirportDetail;
    this.layoutDestinationDetails = layoutDestinationDetails;
    this.layoutSourceDetails = layoutSourceDetails;
    this.layoutWaitDetails = layoutWaitDetails;
    this.layovertiming = layovertiming;
    this.stop = stop;
    this.stopDetails = stopDetails;
  }

  /**
   * root is used as LayoutInflater uses it: when attachToRoot is true, the inflated row is added
   * to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FlightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.flight_detail_item and returns the binding that the data binding library
    // created for that hierarchy. The cast is done through the generic type argument.
    return ViewDataBinding.<FlightDetailItemBinding>inflateInternal(inflater, R.layout.flight_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not resolved against a
    // container. Use the three-argument overload when the row goes into a list or a layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<FlightDetailItemBinding>inflateInternal(inflater, R.layout.flight_detail_item, null, false, component);
  }

  /**
   * view must be the root of a flight_detail_item hierarchy, because the lookup is keyed to that
   * layout id.
   */
  public static FlightDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is typed as ViewDataBinding, so the cast narrows it to this class; it relies on
    // the layout id matching this binding.
    return (FlightDetailItemBinding)bind(component, view, R.layout.flight_detail_item);
  }
}
