/*
 * Holds one page of bookings as Gson reads it. The fields are package-private and have getters
 * only, so their values come from deserialization.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of booked flights: the bookings ("aaData") and the total and filtered counts.
 */
public class ViewFlightBookingMaster {
    /**
     * totalRecords counts all bookings, and totalDisplayRecords counts those left after filtering.
     * Both stay 0 when the key is missing.
     */
    @SerializedName("iTotalRecords")
    @Expose
    int totalRecords;
    @SerializedName("iTotalDisplayRecords")
    @Expose
    int totalDisplayRecords;
    @SerializedName("aaData")
    @Expose
    List<BookedFlightData> data;

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalDisplayRecords() {
        return totalDisplayRecords;
    }

    public List<BookedFlightData> getData() {
        return data;
    }
}
