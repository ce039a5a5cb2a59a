/*
 * Wraps the JSON array under the key AdditionalService as a list of AdditionalService. The list
 * stays null when that key is absent, and the getter returns the stored list itself.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdditionalServices implements Serializable{

    @SerializedName("AdditionalService")
    private List<AdditionalService> sSRResponse;

    public void setSSRResponse(List<AdditionalService> sSRResponse){
        this.sSRResponse = sSRResponse;
    }

    public List<AdditionalService> getSSRResponse(){
        return this.sSRResponse;
    }
}
