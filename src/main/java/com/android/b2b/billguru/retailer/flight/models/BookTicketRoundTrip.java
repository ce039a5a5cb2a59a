/*
 * Pairs two BookticketResponse results, one per trip, and every instance comes from the single
 * two-argument constructor. The fields are public, so they can also be replaced directly without
 * the setters, and either one may be null if passed that way.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

public class BookTicketRoundTrip {

    public BookTicketRoundTrip(BookticketResponse tripOne, BookticketResponse tripTwo){
        this.tripOne = tripOne;
        this.tripTwo = tripTwo;
    }

    public BookticketResponse tripOne;
    public BookticketResponse tripTwo;

    public BookticketResponse getTripOne() {
        return tripOne;
    }

    public void setTripOne(BookticketResponse tripOne) {
        this.tripOne = tripOne;
    }

    public BookticketResponse getTripTwo() {
        return tripTwo;
    }

    public void setTripTwo(BookticketResponse tripTwo) {
        this.tripTwo = tripTwo;
    }
}
