/*
 * Keeps the departure and arrival flight lists in two independent LiveData holders that outlive
 * configuration changes along with the ViewModel. The setters use setValue, which LiveData allows
 * only on the main thread. The getters return the mutable holders, so callers can also write to
 * them directly.
 */
package com.android.b2b.billguru.retailer.flight.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class FlightDetailsViewModel extends ViewModel {

    MutableLiveData<List<FlightDetailsItem>> departureFlights = new MutableLiveData<>();
    MutableLiveData<List<FlightDetailsItem>> arrivalFlights = new MutableLiveData<>();

    public MutableLiveData<List<FlightDetailsItem>> getDepartureFlights() {
        return departureFlights;
    }

    public MutableLiveData<List<FlightDetailsItem>> getArrivalFlights() {
        return arrivalFlights;
    }

    public void setDepartureFlights(List<FlightDetailsItem> departureFlightsList) {
        departureFlights.setValue(departureFlightsList);
    }

    public void setArrivalFlights(List<FlightDetailsItem> arrivalFlightsList) {
        arrivalFlights.setValue(arrivalFlightsList);
    }
}
