/*
 * Orders flight items by the Long value that multicityDisplayFlight.totalhurs returns for each
 * item's departure and arrival, so sorting with it puts the smallest value first.
 */
package com.android.b2b.billguru.retailer.flight;

import android.util.Log;

import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;

import java.util.Comparator;

class FlightDurationComparator implements Comparator<FlightDetailsItem> {
    final MulticityDisplayFlight multicityDisplayFlight;

    FlightDurationComparator(MulticityDisplayFlight multicityDisplayFlight) {
        this.multicityDisplayFlight = multicityDisplayFlight;
    }

    @Override
    public int compare(FlightDetailsItem set1, FlightDetailsItem set2) {
        // Date and time are joined with one space, so date "D" and time "T" become "D T", and
        // departure is always the first argument passed to totalhurs.
        String arrivalDate1 = set1.getArrDate() + " " + set1.getArrTime();
        String departureDate1 = set1.getDepDate() + " " + set1.getDepTime();
        String arrivalDate2 = set2.getArrDate() + " " + set2.getArrTime();
        String departureDate2 = set2.getDepDate() + " " + set2.getDepTime();

        Long duration1 = multicityDisplayFlight.totalhurs(departureDate1, arrivalDate1);
        Long duration2 = multicityDisplayFlight.totalhurs(departureDate2, arrivalDate2);
        Log.d("Error---", duration1 + "" + duration2);
        return duration1.compareTo(duration2);
    }
}
