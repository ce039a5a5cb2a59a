/*
 * Carries the filter choices from ViewUserFilter, which posts it on EventBus when its submit
 * button is pressed. Submit uses the two-argument constructor, so only the entry count and owner
 * id are set on that path. flightBookType is never set by a constructor; only its setter sets it.
 */
package com.android.b2b.billguru.master.dialogs;

public class ViewUerFilterEvent {
    String flightBookType;
    Integer displayLenght;
    String ownderId;

    String searchBy, bookingStatus,tripTypeValue;

    public String getFlightBookType() {
        return flightBookType;
    }

    public void setFlightBookType(String flightBookType) {
        this.flightBookType = flightBookType;
    }

    public String getSearchBy() {
        return searchBy;
    }

    public void setSearchBy(String searchBy) {
        this.searchBy = searchBy;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getTripTypeValue() {
        return tripTypeValue;
    }

    public void setTripTypeValue(String tripTypeValue) {
        this.tripTypeValue = tripTypeValue;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    /**
     * This is the constructor ViewUserFilter's submit uses, so searchBy, bookingStatus,
     * tripTypeValue and flightBookType stay null.
     */
    public ViewUerFilterEvent(Integer displayLenght, String ownderId) {
        this.displayLenght = displayLenght;
        this.ownderId = ownderId;
    }

    /**
     * Takes the entry count and the three search fields; the owner id is not among its parameters.
     */
    public ViewUerFilterEvent(Integer displayLenght, String searchBy, String bookingStatus, String tripTypeValue) {
        this.displayLenght = displayLenght;
        this.ownderId=ownderId;
        this.searchBy = searchBy;
        this.bookingStatus = bookingStatus;
        this.tripTypeValue = tripTypeValue;
    }

    public Integer getDisplayLenght() {
        return displayLenght;
    }

    public void setDisplayLenght(Integer displayLenght) {
        this.displayLenght = displayLenght;
    }

    public String getOwnderId() {
        return ownderId;
    }

    public void setOwnderId(String ownderId) {
        this.ownderId = ownderId;
    }
}
