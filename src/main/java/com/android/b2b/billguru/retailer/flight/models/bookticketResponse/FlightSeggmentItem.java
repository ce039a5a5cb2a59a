/*
 * Holds one flight segment from a booking response. Gson fills it from the keys in each
 * @SerializedName, and plain getters and setters read or replace values without checking or
 * converting them. SegmentId and SegmentSeqNo are ints, while airport codes, flight number, class,
 * dates and times are strings. It also carries the FlightBookingDetailsId, ClientRequestID,
 * InvoiceNumber and UserId keys found in the fare and passenger classes, which lets a caller group
 * segments with their booking.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlightSeggmentItem implements Serializable {

    @SerializedName("DepartureTime")
    private String departureTime;

    @SerializedName("FlightBookingDetailsId")
    private int flightBookingDetailsId;

    /**
     * FlightClass and MainClass are two separate strings from different keys; nothing here derives
     * one from the other.
     */
    @SerializedName("FlightClass")
    private String flightClass;

    /**
     * SegmentId and SegmentSeqNo are kept exactly as received, and nothing here sorts by them. A
     * caller that needs segments in sequence order must sort the list itself, for example
     * comparing getSegmentSeqNo() values 1, 2, 3. A missing key leaves 0, which would sort first.
     */
    @SerializedName("SegmentId")
    private int segmentId;

    @SerializedName("FromAirportCode")
    private String fromAirportCode;

    @SerializedName("ToAirportCode")
    private String toAirportCode;

    @SerializedName("FlightNo")
    private String flightNo;

    @SerializedName("AirlineCode")
    private String airlineCode;

    @SerializedName("MainClass")
    private String mainClass;

    @SerializedName("ClientRequestID")
    private String clientRequestID;

    @SerializedName("TrackNo")
    private String trackNo;

    /**
     * Arrival date and time are separate strings with no parsing, and the time key here is
     * ArrivalTime. To copy it into a FlightFareDetailsItem, a caller goes through setArriveTime
     * there, because that class reads a differently named key.
     */
    @SerializedName("ArrivalDate")
    private String arrivalDate;

    /**
     * UserId, like the other int fields, stays 0 when its key is absent or null. Non-numeric text
     * under this key makes Gson's fromJson call fail with JsonSyntaxException.
     */
    @SerializedName("UserId")
    private int userId;

    @SerializedName("SegmentSeqNo")
    private int segmentSeqNo;

    @SerializedName("DepartureDate")
    private String departureDate;

    @SerializedName("InvoiceNumber")
    private String invoiceNumber;

    @SerializedName("ArrivalTime")
    private String arrivalTime;

    /**
     * CurrentDate and DepartureDate are held as the raw strings sent, so any comparison between
     * dates needs parsing in a caller's chosen format first.
     */
    @SerializedName("CurrentDate")
    private String currentDate;

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setFlightBookingDetailsId(int flightBookingDetailsId) {
        this.flightBookingDetailsId = flightBookingDetailsId;
    }

    public int getFlightBookingDetailsId() {
        return flightBookingDetailsId;
    }

    public void setFlightClass(String flightClass) {
        this.flightClass = flightClass;
    }

    public String getFlightClass() {
        return flightClass;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public void setFromAirportCode(String fromAirportCode) {
        this.fromAirportCode = fromAirportCode;
    }

    public String getFromAirportCode() {
        return fromAirportCode;
    }

    public void setToAirportCode(String toAirportCode) {
        this.toAirportCode = toAirportCode;
    }

    public String getToAirportCode() {
        return toAirportCode;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setClientRequestID(String clientRequestID) {
        this.clientRequestID = clientRequestID;
    }

    public String getClientRequestID() {
        return clientRequestID;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setSegmentSeqNo(int segmentSeqNo) {
        this.segmentSeqNo = segmentSeqNo;
    }

    public int getSegmentSeqNo() {
        return segmentSeqNo;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }
}
