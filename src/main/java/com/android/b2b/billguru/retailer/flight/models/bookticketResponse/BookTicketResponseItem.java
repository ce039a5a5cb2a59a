/*
 * Groups three lists from one booking response entry: fare details, passenger details and ticket
 * details, which Gson reads from the keys FlightFareDetails, PassengerDetails and TicketDetails.
 * The getters return the stored list references themselves, so a caller that edits a returned list
 * changes this object's state.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookTicketResponseItem implements Serializable {

    /**
     * Each of the three lists stays null, not empty, when its key is absent from the JSON, so
     * check for null before iterating.
     */
    @SerializedName("FlightFareDetails")
    private List<FlightFareDetailsItem> flightFareDetails;

    @SerializedName("PassengerDetails")
    private List<PassengerDetailsItem> passengerDetails;

    @SerializedName("TicketDetails")
    private List<TicketDetailsItem> ticketDetails;

    public void setFlightFareDetails(List<FlightFareDetailsItem> flightFareDetails){
        this.flightFareDetails = flightFareDetails;
    }

    public List<FlightFareDetailsItem> getFlightFareDetails(){
        return flightFareDetails;
    }

    public void setPassengerDetails(List<PassengerDetailsItem> passengerDetails){
        this.passengerDetails = passengerDetails;
    }

    public List<PassengerDetailsItem> getPassengerDetails(){
        return passengerDetails;
    }

    public void setTicketDetails(List<TicketDetailsItem> ticketDetails){
        this.ticketDetails = ticketDetails;
    }

    public List<TicketDetailsItem> getTicketDetails(){
        return ticketDetails;
    }

    @Override
    public String toString(){
        return
                "BookTicketResponseItem{" +
                        "flightFareDetails=" + flightFareDetails +
                        ", passengerDetails=" + passengerDetails +
                        ", ticketDetails=" + ticketDetails +
                        "}";
    }
}
