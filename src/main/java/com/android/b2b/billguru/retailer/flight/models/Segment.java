/*
 * Describes one flight segment as Gson maps it from the annotated keys: flight number, airline,
 * class, airports, dates and times, plus track and sequence numbers. It implements Serializable
 * and is the element type of the Segments list in TicketCancelRequest. Fields are declared in
 * several places through the class; this does not change the JSON, because Gson maps by
 * annotation.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Segment implements Serializable {

    @SerializedName("ArrTime")
    private String arrTime;

    @SerializedName("FlightNo")
    private String flightNo;

    @SerializedName("DepTime")
    private String depTime;

    @SerializedName("AirlineCode")
    private String airlineCode;

    @SerializedName("TrackNo")
    private String trackNo;




    /**
     * Dates and times arrive as separate raw strings; nothing here combines or parses them.
     */
    @SerializedName("ArrDate")
    private String arrDate;

    /**
     * Passenger sequence number held as a String, while Passenger keeps PaxSeqNo as an int.
     */
    @SerializedName("PaxSeqNo")
    private String PaxSeqNo;

    /**
     * Numeric; a segment decoded without this key keeps 0.
     */
    @SerializedName("SegmentSeqNo")
    private int segmentseqNo;
    public int getSegmentseqNo() {
        return segmentseqNo;
    }

    public void setSegmentseqNo(int segmentseqNo) {
        this.segmentseqNo = segmentseqNo;
    }


    public String getPaxSeqNo() {
        return PaxSeqNo;
    }

    /**
     * Assigns the capitalised field directly; the parameter differs from it only in case, so no
     * this qualifier is needed.
     */
    public void setPaxSeqNo(String paxSeqNo) {
        PaxSeqNo = paxSeqNo;
    }






    public void setFlightClass(String FlightClass) {this.flightClass = FlightClass;}

    @SerializedName("FlightClass")
    private String flightClass;

    public Segment() {
    }

    /**
     * Builds a segment that carries only its flight class; every other string stays null and
     * segmentseqNo stays 0.
     */
    public Segment(String FlightClass) {this.flightClass = FlightClass;}

    public String getFlightClass() {
        return flightClass;
    }

    public void setArrTime(String arrTime){
        this.arrTime = arrTime;
    }

    public String getArrTime(){
        return arrTime;
    }

    public void setFlightNo(String flightNo){
        this.flightNo = flightNo;
    }

    public String getFlightNo(){
        return flightNo;
    }

    public void setDepTime(String depTime){
        this.depTime = depTime;
    }

    public String getDepTime(){
        return depTime;
    }

    public void setAirlineCode(String airlineCode){
        this.airlineCode = airlineCode;
    }

    public String getAirlineCode(){
        return airlineCode;
    }

    public void setTrackNo(String trackNo){
        this.trackNo = trackNo;
    }

    public String getTrackNo(){
        return trackNo;
    }

    public void setArrDate(String arrDate){
        this.arrDate = arrDate;
    }

    public String getArrDate(){
        return arrDate;
    }



    @SerializedName("FromAirportCode")
    private String fromAirportCode;

    public void setFromAirportCode(String fromAirportCode){
        this.fromAirportCode = fromAirportCode;
    }

    public String getFromAirportCode(){
        return fromAirportCode;
    }

    @SerializedName("ToAirportCode")
    private String toAirportCode;

    public void setToAirportCode(String toAirportCode){
        this.toAirportCode = toAirportCode;
    }

    public String getToAirportCode(){
        return toAirportCode;
    }

    /**
     * MainClass is a separate key from FlightClass, and each has its own field and accessors.
     */
    @SerializedName("MainClass")
    private String mainClass;

    public void setMainClass(String mainClass){
        this.mainClass = mainClass;
    }

    public String getMainClass(){
        return mainClass;
    }

    @SerializedName("DepDate")
    private String depDate;

    public void setDepDate(String depDate){
        this.depDate = depDate;
    }

    public String getDepDate(){
        return depDate;
    }
}
