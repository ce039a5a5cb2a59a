/*
 * Wraps a flight search or verification reply. The same GetFlightAvailibilityResponse type is
 * bound into separate fields from either the "GetFlightAvailibilityResponse" key or the
 * "VerifyFlightDetailResponse" key, with an "Error" string beside them. A key missing from the
 * JSON leaves its field null.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlightAvailibilityResponse implements Serializable {

    public void setGetFlightAvailibilityResponse(GetFlightAvailibilityResponse getFlightAvailibilityResponse) {
        this.getFlightAvailibilityResponse = getFlightAvailibilityResponse;
    }

    /**
     * Returns the object bound from "VerifyFlightDetailResponse", not from
     * "GetFlightAvailibilityResponse". The getter name follows the field name rather than the JSON
     * key.
     */
    public GetFlightAvailibilityResponse getGetVerifiedFlights() {
        return getVerifiedFlights;
    }

    public void setGetVerifiedFlights(GetFlightAvailibilityResponse getVerifiedFlights) {
        this.getVerifiedFlights = getVerifiedFlights;
    }

    public GetFlightAvailibilityResponse getGetFlightAvailibilityResponse() {
        return getFlightAvailibilityResponse;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Prints the two nested objects through their own toString and quotes only the error. A null
     * error prints as error='null'.
     */
    @Override
    public String toString() {
        return
                "FlightAvailibilityResponse{" +
                        "getFlightAvailibilityResponse=" + getFlightAvailibilityResponse +
                        ", getVerifiedFlights=" + getVerifiedFlights +
                        ", error='" + error + '\'' +
                        "}";
    }

    @SerializedName("GetFlightAvailibilityResponse")
    private GetFlightAvailibilityResponse getFlightAvailibilityResponse;


    @SerializedName("VerifyFlightDetailResponse")
    private GetFlightAvailibilityResponse getVerifiedFlights;


    @SerializedName("Error")
    private String error;
}
