/*
 * Holds typed references to the views of the flight filter layout and provides the entry points
 * that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.flight_filter_layout. The bind overloads work on
 * an existing view tree, and the forms without a component supply DataBindingUtil's default one.
 * The protected constructor forwards the observed-field count to ViewDataBinding and stores each
 * view once, so a subclass must locate the views and call it.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Abstract because a concrete subclass supplies the views it finds in the inflated tree.
 */
public abstract class FlightFilterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton allFlights;
    @NonNull
    public final TextView clear;
    @NonNull
    public final RadioButton earliestFirst;
    @NonNull
    public final TextView filterFlight;
    @NonNull
    public final TextView from;
    @NonNull
    public final RadioButton highestfirst;
    @NonNull
    public final RadioButton lastfirst;
    @NonNull
    public final RadioButton lowestFirst;
    @NonNull
    public final RadioButton maxOneStopFlightsOnly;
    @NonNull
    public final TextView moonFrom;
    @NonNull
    public final CheckBox noRefundable;
    @NonNull
    public final RadioButton nonStopFlightsOnly;
    /**
     * The three RadioGroup fields sit beside the RadioButton fields, but nothing in this class
     * links a group to its buttons.
     */
    @NonNull
    public final RadioGroup radioGroupDeparture;
    @NonNull
    public final RadioGroup radioGroupPrice;
    @NonNull
    public final RadioGroup radioGroupStops;
    @NonNull
    public final TextView sunFrom;
    @NonNull
    public final TextView sunriseFrom;
    @NonNull
    public final TextView sunsetFrom;
    @NonNull
    public final TextView to;
    @NonNull
    public final ImageView upButton;
    /**
     * Parameters follow the field names alphabetically, and neighbouring parameters often share a
     * type (RadioButton, TextView). A caller that swaps two of them still compiles but wires the
     * wrong view to a field.
     */
    protected FlightFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton allFlights
        , TextView clear
        , RadioButton earliestFirst
        , TextView filterFlight
        , TextView from
        , RadioButton highestfirst
        , RadioButton lastfirst
        , RadioButton lowestFirst
        , RadioButton maxOneStopFlightsOnly
        , TextView moonFrom
        , CheckBox noRefundable
        , RadioButton nonStopFlightsOnly
        , RadioGroup radioGroupDeparture
        , RadioGroup radioGroupPrice
        , RadioGroup radioGroupStops
        , TextView sunFrom
        , TextView sunriseFrom
        , TextView sunsetFrom
        , TextView to
        , ImageView upButton
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged; the fields below are assigned
        // only after that call returns.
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
        this.noRefundable = noRefundable;
        this.nonStopFlightsOnly = nonStopFlightsOnly;
        this.radioGroupDeparture = radioGroupDeparture;
        this.radioGroupPrice = radioGroupPrice;
        this.radioGroupStops = radioGroupStops;
        this.sunFrom = sunFrom;
        this.sunriseFrom = sunriseFrom;
        this.sunsetFrom = sunsetFrom;
        this.to = to;
        this.upButton = upButton;
    }
    @NonNull
    public static FlightFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlightFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, a non-null root only supplies layout parameters; if it is
        // true, the inflated view is added to root.
        return ViewDataBinding.<FlightFilterLayoutBinding>inflateInternal(inflater, R.layout.flight_filter_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FlightFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlightFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent and no
        // layout parameters from one.
        return ViewDataBinding.<FlightFilterLayoutBinding>inflateInternal(inflater, R.layout.flight_filter_layout, null, false, component);
    }
    public static FlightFilterLayoutBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base bind result to this binding type.
        return (FlightFilterLayoutBinding)bind(component, view, R.layout.flight_filter_layout);
    }
}
