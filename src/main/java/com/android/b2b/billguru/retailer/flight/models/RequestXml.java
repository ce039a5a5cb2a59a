/*
 * Pairs the authentication block with the flight availability request so that Gson writes both as
 * siblings in one object under the keys Authenticate and GetFlightAvailibilityRequest. Either part
 * stays null until its setter is called, and Gson's default settings then leave it out of the
 * output.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

public class RequestXml {

    @SerializedName("Authenticate")
    private Authenticate authenticate;

    @SerializedName("GetFlightAvailibilityRequest")
    private GetFlightAvailibilityRequest getFlightAvailibilityRequest;

    public void setAuthenticate(Authenticate authenticate){
        this.authenticate = authenticate;
    }

    public Authenticate getAuthenticate(){
        return authenticate;
    }

    public void setGetFlightAvailibilityRequest(GetFlightAvailibilityRequest getFlightAvailibilityRequest){
        this.getFlightAvailibilityRequest = getFlightAvailibilityRequest;
    }

    public GetFlightAvailibilityRequest getGetFlightAvailibilityRequest(){
        return getFlightAvailibilityRequest;
    }
}
