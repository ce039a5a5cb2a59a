/*
 * Plain holder for one seat. Every value is kept as a string, so row numbers and amounts are
 * neither parsed nor checked here.
 */
package com.android.b2b.billguru.retailer.flight.models;

/**
 * One seat of a segment's seat map, read from a stored "Seat" service entry whose name holds
 * "row|seatNumber|seatType|amount|details" per seat.
 */
public class Seat {
    private String row;
    private String seatNumber;
    private String seatType;
    /**
     * The amount is text; a caller must parse it before any arithmetic.
     */
    private String seatAmount;
    private String seatDetails;
    /**
     * The from and to station codes tie the seat to its segment, because the other fields do not
     * say which leg the seat belongs to. Both stay null unless set, since nothing here fills them
     * from the stored entry.
     */
    private String fromStationCode;
    private String toStationCode;

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getSeatType() {
        return seatType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public String getSeatAmount() {
        return seatAmount;
    }

    public void setSeatAmount(String seatAmount) {
        this.seatAmount = seatAmount;
    }

    public String getSeatDetails() {
        return seatDetails;
    }

    public void setSeatDetails(String seatDetails) {
        this.seatDetails = seatDetails;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }
}
