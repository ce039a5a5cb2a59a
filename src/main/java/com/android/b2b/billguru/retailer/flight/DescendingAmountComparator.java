/*
 * Orders flight results from the highest to the lowest total amount by comparing the two items'
 * getTotalAmountDouble values in reverse.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;

import java.util.Comparator;

class DescendingAmountComparator implements Comparator<FlightDetailsItem> {

    @Override
    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
        return o2.getTotalAmountDouble().compareTo(o1.getTotalAmountDouble());
    }
}
