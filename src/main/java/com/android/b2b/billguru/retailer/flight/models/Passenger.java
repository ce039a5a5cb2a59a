/*
 * Holds one traveller's booking details as a record that Gson maps and Java can serialize. Each
 * annotated field is read from or written to the JSON key named in its annotation. The fields
 * checked, id and seatDetails carry no annotation, so Gson uses their own field names for them.
 * Instances come either from Gson through the no-argument constructor or from one of the two
 * field-by-field constructors, and every field can be replaced later through its setter. Dates,
 * passport data and status stay as the raw JSON strings; only paxSeqNo is numeric.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Passenger implements Serializable {

    /**
     * Kept as the JSON string; this class does no date parsing.
     */
    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    @SerializedName("PassengerType")
    private String passengerType;

    @SerializedName("PassportExpDate")
    private String passportExpDate;

    @SerializedName("NationalityCountry")
    private String nationalityCountry;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("PassportIssuingCountry")
    private String passportIssuingCountry;

    @SerializedName("PassportNo")
    private String passportNo;

    /**
     * Numeric sequence number of the traveller, which Gson leaves at 0 when the key is absent;
     * Segment holds a PaxSeqNo of its own as a String, so comparing the two needs a conversion.
     */
    @SerializedName("PaxSeqNo")
    private int paxSeqNo;

    @SerializedName("Title")
    private String title;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("BookingStatus")
    private String bookingStatus;


    /**
     * Returns the value mapped from the FreqFlyerNo key; the getter and setter keep the field's
     * spelling.
     */
    public String getFrequentFlerNo() {
        return frequentFlerNo;
    }

    public void setFrequentFlerNo(String frequentFlerNo) {
        this.frequentFlerNo = frequentFlerNo;
    }

    /**
     * Declared below its accessors, which has no effect on the JSON because Gson maps by the
     * annotation, not by position.
     */
    @SerializedName("FreqFlyerNo")
    private String frequentFlerNo;

    @SerializedName("TrackNo")
    private String trackNo;
    /**
     * Selection flag kept on the object itself; without an annotation, Gson still writes it under
     * the key checked when serializing.
     */
    boolean checked;
    /**
     * Set only by the eleven-argument constructor or setId; the ten-argument and no-argument
     * constructors leave it null.
     */
    private String id;
  public boolean isChecked() {
    return checked;
  }
  public void setChecked(boolean checked) {
    this.checked = checked;
  }

    /**
     * Fills every booking field plus id; trackNo, bookingStatus, frequentFlerNo and seatDetails
     * stay null and checked stays false.
     */
    public Passenger(String dateOfBirth, String passengerType, String passportExpDate, String nationalityCountry, String firstName, String passportNo, String passportIssuingCountry, int paxSeqNo, String title, String lastName, String id) {
        this.dateOfBirth = dateOfBirth;
        this.passengerType = passengerType;
        this.passportExpDate = passportExpDate;
        this.nationalityCountry = nationalityCountry;
        this.firstName = firstName;
        this.passportNo = passportNo;
        this.passportIssuingCountry = passportIssuingCountry;
        this.paxSeqNo = paxSeqNo;
        this.title = title;
        this.lastName = lastName;
        this.id = id;
    }

    /**
     * Same as the constructor above but without id, which stays null.
     */
    public Passenger(String dateOfBirth, String passengerType, String passportExpDate, String nationalityCountry, String firstName, String passportNo, String passportIssuingCountry, int paxSeqNo, String title, String lastName) {
        this.dateOfBirth = dateOfBirth;
        this.passengerType = passengerType;
        this.passportExpDate = passportExpDate;
        this.nationalityCountry = nationalityCountry;
        this.firstName = firstName;
        this.passportNo = passportNo;
        this.passportIssuingCountry = passportIssuingCountry;
        this.paxSeqNo = paxSeqNo;
        this.title = title;
        this.lastName = lastName;
    }

    public String getSeatDetails() {
        return seatDetails;
    }

    public void setSeatDetails(String seatDetails) {
        this.seatDetails = seatDetails;
    }

    /**
     * Seat text with no JSON annotation, set only through setSeatDetails.
     */
    private String seatDetails;
    /**
     * Gson uses this to create the object and then fills fields straight from the JSON keys;
     * callers can also build a traveller setter by setter from here.
     */
    public Passenger(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public void setDateOfBirth(String dateOfBirth){
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth(){
        return dateOfBirth;
    }

    public void setPassengerType(String passengerType){
        this.passengerType = passengerType;
    }

    public String getPassengerType(){
        return passengerType;
    }

    public void setPassportExpDate(String passportExpDate){
        this.passportExpDate = passportExpDate;
    }

    public String getPassportExpDate(){
        return passportExpDate;
    }

    public void setNationalityCountry(String nationalityCountry){
        this.nationalityCountry = nationalityCountry;
    }

    public String getNationalityCountry(){
        return nationalityCountry;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public String getFirstName(){
        return firstName;
    }

    public void setPassportNo(String passportNo){
        this.passportNo = passportNo;
    }

    public String getPassportNo(){
        return passportNo;
    }

    public void setPassportIssuingCountry(String passportIssuingCountry){
        this.passportIssuingCountry = passportIssuingCountry;
    }

    public String getPassportIssuingCountry(){
        return passportIssuingCountry;
    }

    public void setPaxSeqNo(int paxSeqNo){
        this.paxSeqNo = paxSeqNo;
    }

    public int getPaxSeqNo(){
        return paxSeqNo;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public String getLastName(){
        return lastName;
    }

    /**
     * Prints the ten fields the constructors take, id aside; id, trackNo, bookingStatus,
     * frequentFlerNo, seatDetails and checked are left out. paxSeqNo is quoted like the strings,
     * so 3 prints as paxSeqNo = '3'.
     */
    @Override
    public String toString(){
        return
                "Passenger{" +
                        "dateOfBirth = '" + dateOfBirth + '\'' +
                        ",passengerType = '" + passengerType + '\'' +
                        ",passportExpDate = '" + passportExpDate + '\'' +
                        ",nationalityCountry = '" + nationalityCountry + '\'' +
                        ",firstName = '" + firstName + '\'' +
                        ",passportNo = '" + passportNo + '\'' +
                        ",passportIssuingCountry = '" + passportIssuingCountry + '\'' +
                        ",paxSeqNo = '" + paxSeqNo + '\'' +
                        ",title = '" + title + '\'' +
                        ",lastName = '" + lastName + '\'' +
                        "}";
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }
}
