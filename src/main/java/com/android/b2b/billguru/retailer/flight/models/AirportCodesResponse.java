/*
 * Outer JSON wrapper: Gson puts the object under the key GetAirportCodesResponse into the single
 * field. That field stays null if the key is missing, so callers must check it.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

public class AirportCodesResponse {

    @SerializedName("GetAirportCodesResponse")
    private GetAirportCodesResponse getAirportCodesResponse;

    public void setGetAirportCodesResponse(GetAirportCodesResponse getAirportCodesResponse){
        this.getAirportCodesResponse = getAirportCodesResponse;
    }
    public GetAirportCodesResponse getGetAirportCodesResponse(){
        return this.getAirportCodesResponse;
    }
}
