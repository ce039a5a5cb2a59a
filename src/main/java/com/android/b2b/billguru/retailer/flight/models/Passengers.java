/*
 * Wraps the list found under the JSON key Passengers; the field and its accessors are named
 * sSRResponse but hold Passenger objects.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Passengers implements Serializable {

    @SerializedName("Passengers")
    private List<Passenger> sSRResponse;


    public void setSSRResponse(List<Passenger> sSRResponse){
        this.sSRResponse = sSRResponse;
    }

    public List<Passenger> getSSRResponse(){
        return sSRResponse;
    }
}
