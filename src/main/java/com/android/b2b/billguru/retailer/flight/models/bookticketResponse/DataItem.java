/*
 * Describes one stored flight booking as Gson reads it from JSON: passenger counts, money amounts,
 * contact and GST billing details, status strings, and nested lists of segments, fares, passengers
 * and user details. Every field is bound to a JSON key by SerializedName. Each field has a plain
 * getter and setter pair that stores and returns the value unchanged, with no checks, conversions
 * or totals worked out here. Instances are Serializable, and toString prints every field in
 * declaration order.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

    /**
     * The field name differs from the key by its leading lower-case g, so the SerializedName is
     * what ties it to GSTCompanyName; the GST billing fields are kept apart from the plain
     * address, email and mobile fields.
     */
    @SerializedName("GSTCompanyName")
    private String gSTCompanyName;

    @SerializedName("Email")
    private String email;

    @SerializedName("Address")
    private String address;

    /**
     * Amounts are doubles, so a missing or JSON-null key leaves 0.0, which cannot be told apart
     * from a real zero. Values such as 0.1 are binary approximations, so round or format them
     * before showing them as currency.
     */
    @SerializedName("TotalMarkupAmount")
    private double totalMarkupAmount;

    /**
     * Kept as the raw string from the JSON rather than a boolean, so callers must compare text;
     * nothing here parses it.
     */
    @SerializedName("IsTicketing")
    private String isTicketing;

    /**
     * Timestamps stay as unparsed text in whatever format the JSON carries; nothing in this class
     * parses or validates them.
     */
    @SerializedName("InsertedOn")
    private String insertedOn;

    /**
     * Stored as received; this class never derives it from totalAmount or the markup fields, so
     * setting one amount does not update any of the others.
     */
    @SerializedName("TotalAmountWithMarkup")
    private double totalAmountWithMarkup;

    /**
     * Infant, adult and child counts are primitive ints: a missing or null key leaves 0, and a
     * non-numeric value makes Gson throw during parsing.
     */
    @SerializedName("Infant")
    private int infant;

    @SerializedName("ActualAmount")
    private double actualAmount;

    @SerializedName("ClientRequestID")
    private String clientRequestID;

    /**
     * With no import, this UserDetailsItem resolves to the class in this same package, not the one
     * in the InvoiceData package; the list stays null when the key is absent.
     */
    @SerializedName("UserDetails")
    private List<UserDetailsItem> userDetails;

    /**
     * Kept as a string, so any leading zeros or letters in the tracking value survive unchanged.
     */
    @SerializedName("TrackNo")
    private String trackNo;

    @SerializedName("GstNo")
    private String gstNo;

    @SerializedName("Adult")
    private int adult;

    @SerializedName("BookingStatus")
    private String bookingStatus;

    @SerializedName("TicketType")
    private String ticketType;

    @SerializedName("Child")
    private int child;

    /**
     * The JSON key is spelled FlightSeggment, and the SerializedName must match it exactly,
     * including case, or the list stays null.
     */
    @SerializedName("FlightSeggment")
    private List<FlightSeggmentItem> flightSeggment;

    @SerializedName("MobileNo")
    private String mobileNo;

    /**
     * Read as an int, so a JSON value with a fraction or outside the int range makes Gson fail the
     * parse.
     */
    @SerializedName("FlightBookingDetailsId")
    private int flightBookingDetailsId;

    @SerializedName("RefNo")
    private String refNo;

    /**
     * Nested lists come back null rather than empty when their key is missing, and the getters
     * return the stored list itself, so edits through it change this object.
     */
    @SerializedName("FlightFareDetails")
    private List<FlightFareDetailsItem> flightFareDetails;

    @SerializedName("TotalAmount")
    private double totalAmount;

    @SerializedName("GSTAddress")
    private String gSTAddress;

    @SerializedName("FlightPassenger")
    private List<FlightPassengerItem> flightPassenger;

    @SerializedName("GstEmailId")
    private String gstEmailId;

    /**
     * A missing or null key leaves 0 here, the same as any primitive int field.
     */
    @SerializedName("UserId")
    private int userId;

    @SerializedName("TripType")
    private String tripType;

    @SerializedName("BookedOn")
    private String bookedOn;

    @SerializedName("RetailerMarkupAmount")
    private double retailerMarkupAmount;

    @SerializedName("AltMobileNo")
    private String altMobileNo;

    @SerializedName("GSTMobileNo")
    private String gSTMobileNo;

    public void setGSTCompanyName(String gSTCompanyName){
        this.gSTCompanyName = gSTCompanyName;
    }

    public String getGSTCompanyName(){
        return gSTCompanyName;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    public void setTotalMarkupAmount(double totalMarkupAmount){
        this.totalMarkupAmount = totalMarkupAmount;
    }

    public double getTotalMarkupAmount(){
        return totalMarkupAmount;
    }

    public void setIsTicketing(String isTicketing){
        this.isTicketing = isTicketing;
    }

    public String getIsTicketing(){
        return isTicketing;
    }

    public void setInsertedOn(String insertedOn){
        this.insertedOn = insertedOn;
    }

    public String getInsertedOn(){
        return insertedOn;
    }

    public void setTotalAmountWithMarkup(double totalAmountWithMarkup){
        this.totalAmountWithMarkup = totalAmountWithMarkup;
    }

    public double getTotalAmountWithMarkup(){
        return totalAmountWithMarkup;
    }

    public void setInfant(int infant){
        this.infant = infant;
    }

    public int getInfant(){
        return infant;
    }

    public void setActualAmount(double actualAmount){
        this.actualAmount = actualAmount;
    }

    public double getActualAmount(){
        return actualAmount;
    }

    public void setClientRequestID(String clientRequestID){
        this.clientRequestID = clientRequestID;
    }

    public String getClientRequestID(){
        return clientRequestID;
    }

    public void setUserDetails(List<UserDetailsItem> userDetails){
        this.userDetails = userDetails;
    }

    public List<UserDetailsItem> getUserDetails(){
        return userDetails;
    }

    public void setTrackNo(String trackNo){
        this.trackNo = trackNo;
    }

    public String getTrackNo(){
        return trackNo;
    }

    public void setGstNo(String gstNo){
        this.gstNo = gstNo;
    }

    public String getGstNo(){
        return gstNo;
    }

    public void setAdult(int adult){
        this.adult = adult;
    }

    public int getAdult(){
        return adult;
    }

    public void setBookingStatus(String bookingStatus){
        this.bookingStatus = bookingStatus;
    }

    public String getBookingStatus(){
        return bookingStatus;
    }

    public void setTicketType(String ticketType){
        this.ticketType = ticketType;
    }

    public String getTicketType(){
        return ticketType;
    }

    public void setChild(int child){
        this.child = child;
    }

    public int getChild(){
        return child;
    }

    public void setFlightSeggment(List<FlightSeggmentItem> flightSeggment){
        this.flightSeggment = flightSeggment;
    }

    public List<FlightSeggmentItem> getFlightSeggment(){
        return flightSeggment;
    }

    public void setMobileNo(String mobileNo){
        this.mobileNo = mobileNo;
    }

    public String getMobileNo(){
        return mobileNo;
    }

    public void setFlightBookingDetailsId(int flightBookingDetailsId){
        this.flightBookingDetailsId = flightBookingDetailsId;
    }

    public int getFlightBookingDetailsId(){
        return flightBookingDetailsId;
    }

    public void setRefNo(String refNo){
        this.refNo = refNo;
    }

    public String getRefNo(){
        return refNo;
    }

    public void setFlightFareDetails(List<FlightFareDetailsItem> flightFareDetails){
        this.flightFareDetails = flightFareDetails;
    }

    public List<FlightFareDetailsItem> getFlightFareDetails(){
        return flightFareDetails;
    }

    public void setTotalAmount(double totalAmount){
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount(){
        return totalAmount;
    }

    public void setGSTAddress(String gSTAddress){
        this.gSTAddress = gSTAddress;
    }

    public String getGSTAddress(){
        return gSTAddress;
    }

    public void setFlightPassenger(List<FlightPassengerItem> flightPassenger){
        this.flightPassenger = flightPassenger;
    }

    public List<FlightPassengerItem> getFlightPassenger(){
        return flightPassenger;
    }

    public void setGstEmailId(String gstEmailId){
        this.gstEmailId = gstEmailId;
    }

    public String getGstEmailId(){
        return gstEmailId;
    }

    public void setUserId(int userId){
        this.userId = userId;
    }

    public int getUserId(){
        return userId;
    }

    public void setTripType(String tripType){
        this.tripType = tripType;
    }

    public String getTripType(){
        return tripType;
    }

    public void setBookedOn(String bookedOn) {
        this.bookedOn = bookedOn;
    }

    public String getBookedOn(){
        return bookedOn;
    }

    public void setRetailerMarkupAmount(double retailerMarkupAmount){
        this.retailerMarkupAmount = retailerMarkupAmount;
    }

    public double getRetailerMarkupAmount(){
        return retailerMarkupAmount;
    }

    public void setAltMobileNo(String altMobileNo){
        this.altMobileNo = altMobileNo;
    }

    public String getAltMobileNo(){
        return altMobileNo;
    }

    public void setGSTMobileNo(String gSTMobileNo){
        this.gSTMobileNo = gSTMobileNo;
    }

    public String getGSTMobileNo(){
        return gSTMobileNo;
    }

    @Override
    public String toString(){
        // Strings are wrapped in quotes, while numbers and lists are printed bare; lists print
        // through their elements' toString, and a null field prints as null. The output includes
        // the email and mobile numbers.
        return
                "DataItem{" +
                        "gSTCompanyName='" + gSTCompanyName + '\'' +
                        ", email='" + email + '\'' +
                        ", address='" + address + '\'' +
                        ", totalMarkupAmount=" + totalMarkupAmount +
                        ", isTicketing='" + isTicketing + '\'' +
                        ", insertedOn='" + insertedOn + '\'' +
                        ", totalAmountWithMarkup=" + totalAmountWithMarkup +
                        ", infant=" + infant +
                        ", actualAmount=" + actualAmount +
                        ", clientRequestID='" + clientRequestID + '\'' +
                        ", userDetails=" + userDetails +
                        ", trackNo='" + trackNo + '\'' +
                        ", gstNo='" + gstNo + '\'' +
                        ", adult=" + adult +
                        ", bookingStatus='" + bookingStatus + '\'' +
                        ", ticketType='" + ticketType + '\'' +
                        ", child=" + child +
                        ", flightSeggment=" + flightSeggment +
                        ", mobileNo='" + mobileNo + '\'' +
                        ", flightBookingDetailsId=" + flightBookingDetailsId +
                        ", refNo='" + refNo + '\'' +
                        ", flightFareDetails=" + flightFareDetails +
                        ", totalAmount=" + totalAmount +
                        ", gSTAddress='" + gSTAddress + '\'' +
                        ", flightPassenger=" + flightPassenger +
                        ", gstEmailId='" + gstEmailId + '\'' +
                        ", userId=" + userId +
                        ", tripType='" + tripType + '\'' +
                        ", bookedOn='" + bookedOn + '\'' +
                        ", retailerMarkupAmount=" + retailerMarkupAmount +
                        ", altMobileNo='" + altMobileNo + '\'' +
                        ", gSTMobileNo='" + gSTMobileNo + '\'' +
                        "}";
    }
}
