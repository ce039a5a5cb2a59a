/*
 * Groups up to three flight availability responses so they can be passed around as one object. The
 * fields are public and also reachable through getters and setters.
 */
package com.android.b2b.billguru.retailer.flight.models;

public class RoundTripJourney {

    /**
     * Fills all three trips at once.
     */
    public RoundTripJourney(FlightAvailibilityResponse tripOne, FlightAvailibilityResponse tripTwo,FlightAvailibilityResponse tripThree) {
        this.tripOne= tripOne;
        this.tripTwo  = tripTwo;
        this.tripThree = tripThree;
    }

    public FlightAvailibilityResponse getTripThree() {
        return tripThree;
    }

    public void setTripThree(FlightAvailibilityResponse tripThree) {
        this.tripThree= tripThree;
    }

    /**
     * Stays null when the two-trip constructor is used, so getTripThree then returns null.
     */
    public FlightAvailibilityResponse tripThree;
    public FlightAvailibilityResponse tripOne;
    public FlightAvailibilityResponse tripTwo;

    public FlightAvailibilityResponse getTripOne() {
        return tripOne;
    }

    public void setTripOne(FlightAvailibilityResponse tripOne) {
        this.tripOne = tripOne;
    }

    public FlightAvailibilityResponse getTripTwo() {
        return tripTwo;
    }

    public void setTripTwo(FlightAvailibilityResponse tripTwo) {
        this.tripTwo = tripTwo;
    }

    /**
     * Sets only the first two trips; tripThree keeps its default of null.
     */
    public RoundTripJourney(FlightAvailibilityResponse tripOne, FlightAvailibilityResponse tripTwo) {
        this.tripOne= tripOne;
        this.tripTwo  = tripTwo;
    }
}
