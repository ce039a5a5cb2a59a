/*
 * Gives typed access to the nine views of the final booking layout and the ways to obtain such a
 * binding. Every inflate overload reaches inflateInternal with R.layout.flight_final_booking, and
 * every bind overload reaches ViewDataBinding.bind with the same id. The short forms add
 * DataBindingUtil's default component. Subclasses pass the views found in the layout to the
 * protected constructor, which stores each one once.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class FlightFinalBookingBinding extends ViewDataBinding {
    @NonNull
    public final TextView continueToProceed;
    @NonNull
    public final LinearLayout fareLayout;
    /**
     * Unlike the other containers here, this one is a RelativeLayout, and the subclass's cast for
     * it must match that type.
     */
    @NonNull
    public final RelativeLayout filterFlight;
    @NonNull
    public final LinearLayout flightLayout;
    @NonNull
    public final TextView noseates;
    @NonNull
    public final TextView nuberOfTravelers;
    @NonNull
    public final LinearLayout passengerDetail;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView totalCost;
    /**
     * Parameters are in alphabetical field order. Four TextView and three LinearLayout parameters
     * could be swapped without a compile error, so keep the casts in exactly this order.
     */
    protected FlightFinalBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView continueToProceed
        , LinearLayout fareLayout
        , RelativeLayout filterFlight
        , LinearLayout flightLayout
        , TextView noseates
        , TextView nuberOfTravelers
        , LinearLayout passengerDetail
        , TextView textView
        , TextView totalCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueToProceed = continueToProceed;
        this.fareLayout = fareLayout;
        this.filterFlight = filterFlight;
        this.flightLayout = flightLayout;
        this.noseates = noseates;
        this.nuberOfTravelers = nuberOfTravelers;
        this.passengerDetail = passengerDetail;
        this.textView = textView;
        this.totalCost = totalCost;
    }
    @NonNull
    public static FlightFinalBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument call with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlightFinalBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlightFinalBookingBinding>inflateInternal(inflater, R.layout.flight_final_booking, root, attachToRoot, component);
    }
    @NonNull
    public static FlightFinalBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlightFinalBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the result gets no layout parameters from a
        // parent.
        return ViewDataBinding.<FlightFinalBookingBinding>inflateInternal(inflater, R.layout.flight_final_booking, null, false, component);
    }
    public static FlightFinalBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightFinalBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id for an existing view and narrows the result to this type.
        return (FlightFinalBookingBinding)bind(component, view, R.layout.flight_final_booking);
    }
}
