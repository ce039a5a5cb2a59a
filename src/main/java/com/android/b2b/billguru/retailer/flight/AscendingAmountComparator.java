/*
 * Orders flight results from the lowest to the highest total amount by comparing each item's
 * getTotalAmountDouble values with compareTo.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;

import java.util.Comparator;

class AscendingAmountComparator implements Comparator<FlightDetailsItem> {

    @Override
    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
        return o1.getTotalAmountDouble().compareTo(o2.getTotalAmountDouble());
    }

}
