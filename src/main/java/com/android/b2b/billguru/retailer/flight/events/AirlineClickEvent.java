/*
 * Carries one airline code, fixed at creation, from the place that picks an airline to the code
 * that filters results by it.
 */
package com.android.b2b.billguru.retailer.flight.events;

/**
 * Posted with the code of an airline chosen to narrow a result list to that airline's flights.
 */
public class AirlineClickEvent {
    private String airlineCode;

    public AirlineClickEvent(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirlineCode() {
        return airlineCode;
    }
}
