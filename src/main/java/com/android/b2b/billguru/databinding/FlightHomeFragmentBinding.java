/*
 * Exposes typed references to the thirty-five views of the flight home screen layout and the
 * factory methods that produce such a binding. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.flight_home_fragment, and binding an existing tree
 * goes through ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil's default one. The protected constructor is the only place the fields are set,
 * so a concrete subclass must locate every view and pass it in. Each field then stays fixed for
 * the life of the binding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Abstract because it knows the view types but not how to find them in a tree.
 */
public abstract class FlightHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addMore;
    @NonNull
    public final TextView back;
    @NonNull
    public final LinearLayout classLayout;
    @NonNull
    public final TextView classname;
    @NonNull
    public final TextView data;
    @NonNull
    public final LinearLayout datelyout;
    /**
     * departuredate and returndate are TextViews, each paired with a LinearLayout of the same stem
     * (departuredateLayout, returndateLayout).
     */
    @NonNull
    public final TextView departuredate;
    @NonNull
    public final LinearLayout departuredateLayout;
    @NonNull
    public final LinearLayout destinationLayout;
    @NonNull
    public final CheckBox directflight;
    @NonNull
    public final TextView from;
    @NonNull
    public final TextView fromCountry;
    @NonNull
    public final LinearLayout fromLayout;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout layoutAirline;
    @NonNull
    public final LinearLayout layoutDirectFlight;
    @NonNull
    public final LinearLayout layoutTravellers;
    @NonNull
    public final LinearLayout loadingScreen;
    /**
     * multicity is a RadioButton while multicityview is a LinearLayout. The names differ only by a
     * suffix, so check the type when choosing one.
     */
    @NonNull
    public final RadioButton multicity;
    @NonNull
    public final LinearLayout multicityview;
    @NonNull
    public final RadioButton oneway;
    @NonNull
    public final TextView preferedairline;
    /**
     * process is the only ProgressBar among these fields.
     */
    @NonNull
    public final ProgressBar process;
    @NonNull
    public final RadioGroup radioGroupTripType;
    @NonNull
    public final TextView returndate;
    @NonNull
    public final LinearLayout returndateLayout;
    @NonNull
    public final RadioButton roundtrip;
    /**
     * searchFlight (a LinearLayout) and searchFlights (a TextView) are separate views despite the
     * one-letter difference.
     */
    @NonNull
    public final LinearLayout searchFlight;
    @NonNull
    public final TextView searchFlights;
    @NonNull
    public final RadioButton specialrtnfare;
    /**
     * specialrtnfare and specialrtnfareSecond are two separate RadioButton references.
     */
    @NonNull
    public final RadioButton specialrtnfareSecond;
    @NonNull
    public final TextView to;
    @NonNull
    public final TextView toCountry;
    @NonNull
    public final LinearLayout toLayout;
    @NonNull
    public final TextView travellers;
    /**
     * Parameters are in alphabetical field order, with long runs of the same type, such as the
     * TextViews from and fromCountry and the many LinearLayouts. A misordered argument list still
     * compiles and silently assigns the wrong view.
     */
    protected FlightHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addMore
        , TextView back
        , LinearLayout classLayout
        , TextView classname
        , TextView data
        , LinearLayout datelyout
        , TextView departuredate
        , LinearLayout departuredateLayout
        , LinearLayout destinationLayout
        , CheckBox directflight
        , TextView from
        , TextView fromCountry
        , LinearLayout fromLayout
        , TextView header
        , LinearLayout layoutAirline
        , LinearLayout layoutDirectFlight
        , LinearLayout layoutTravellers
        , LinearLayout loadingScreen
        , RadioButton multicity
        , LinearLayout multicityview
        , RadioButton oneway
        , TextView preferedairline
        , ProgressBar process
        , RadioGroup radioGroupTripType
        , TextView returndate
        , LinearLayout returndateLayout
        , RadioButton roundtrip
        , LinearLayout searchFlight
        , TextView searchFlights
        , RadioButton specialrtnfare
        , RadioButton specialrtnfareSecond
        , TextView to
        , TextView toCountry
        , LinearLayout toLayout
        , TextView travellers
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the fields are assigned only after
        // that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMore = addMore;
        this.back = back;
        this.classLayout = classLayout;
        this.classname = classname;
        this.data = data;
        this.datelyout = datelyout;
        this.departuredate = departuredate;
        this.departuredateLayout = departuredateLayout;
        this.destinationLayout = destinationLayout;
        this.directflight = directflight;
        this.from = from;
        this.fromCountry = fromCountry;
        this.fromLayout = fromLayout;
        this.header = header;
        this.layoutAirline = layoutAirline;
        this.layoutDirectFlight = layoutDirectFlight;
        this.layoutTravellers = layoutTravellers;
        this.loadingScreen = loadingScreen;
        this.multicity = multicity;
        this.multicityview = multicityview;
        this.oneway = oneway;
        this.preferedairline = preferedairline;
        this.process = process;
        this.radioGroupTripType = radioGroupTripType;
        this.returndate = returndate;
        this.returndateLayout = returndateLayout;
        this.roundtrip = roundtrip;
        this.searchFlight = searchFlight;
        this.searchFlights = searchFlights;
        this.specialrtnfare = specialrtnfare;
        this.specialrtnfareSecond = specialrtnfareSecond;
        this.to = to;
        this.toCountry = toCountry;
        this.toLayout = toLayout;
        this.travellers = travellers;
    }
    @NonNull
    public static FlightHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlightHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the view is added to root; if false, a non-null root is used
        // only for layout parameters.
        return ViewDataBinding.<FlightHomeFragmentBinding>inflateInternal(inflater, R.layout.flight_home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static FlightHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlightHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and the view is not attached, so the returned view has no parent.
        return ViewDataBinding.<FlightHomeFragmentBinding>inflateInternal(inflater, R.layout.flight_home_fragment, null, false, component);
    }
    public static FlightHomeFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result to this binding type.
        return (FlightHomeFragmentBinding)bind(component, view, R.layout.flight_home_fragment);
    }
}
