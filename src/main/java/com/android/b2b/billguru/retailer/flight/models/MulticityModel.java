/*
 * Describes one leg of a multi-city search: source, destination, date and country fields, plus
 * room for that leg's availability response and a flight list. Both constructors set visiblitiy to
 * true, so a new leg starts visible until setVisiblitiy changes it. The response and the flight
 * list are stored separately, and setting one never updates the other.
 */
package com.android.b2b.billguru.retailer.flight.models;

import java.io.Serializable;
import java.util.List;

public class MulticityModel implements Serializable {
    private String source;
    private String destination;
    private String date;
    private String destinationCountry;
    private GetFlightAvailibilityResponse response;
    private Boolean visiblitiy;
    private String toCountry;

    public List<FlightDetailsItem> getFlights() {
        return flights;
    }

    public void setFlights(List<FlightDetailsItem> flights) {
        this.flights = flights;
    }

    private List<FlightDetailsItem>flights;
    public GetFlightAvailibilityResponse getResponse() {
        return response;
    }

    public void setResponse(GetFlightAvailibilityResponse response) {
        this.response = response;
    }
    private String fromCountry;

    public String getFromCountry() {
        return fromCountry;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public Boolean getVisiblitiy() {
        return visiblitiy;
    }

    public void setVisiblitiy(Boolean visiblitiy) {
        this.visiblitiy = visiblitiy;
    }

    public MulticityModel() {
        visiblitiy=true;
    }


    /**
     * getCountry and setCountry read and write fromCountry, the same field behind getFromCountry,
     * so a change made through either pair shows in both.
     */
    public String getCountry() {
        return fromCountry;
    }

    public void setCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }
    /**
     * toCountry is separate from destinationCountry, which only the four-argument constructor and
     * setDestinationCountry fill; updating one leaves the other unchanged.
     */
    public String gettoCountry() {
        return toCountry;
    }

    public void settoCountry(String toCountry) {
        this.toCountry = toCountry;
    }
    public String getDestinationCountry() {
        return destinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry= destinationCountry;
    }

    /**
     * This constructor leaves fromCountry, toCountry, response and flights null.
     */
    public MulticityModel(String source, String destination, String date,String destinationCountry) {
        this.source = source;
        this.destination = destination;
        this.date = date;
        this.destinationCountry= destinationCountry;
        visiblitiy=true;

    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


}
