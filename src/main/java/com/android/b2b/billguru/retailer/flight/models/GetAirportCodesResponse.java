/*
 * Wraps the airport list that Gson reads from the reply's Airport key. The list stays null if the
 * key is missing.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Inner part of the airport codes reply: the airports, stored in Room as they come.
 */
public class GetAirportCodesResponse {
    @SerializedName("Airport")
    private List<AirportItem> airport;

    public List<AirportItem> getAirport() {
        return airport;
    }

    public void setAirport(List<AirportItem> airport) {
        this.airport = airport;
    }
}
