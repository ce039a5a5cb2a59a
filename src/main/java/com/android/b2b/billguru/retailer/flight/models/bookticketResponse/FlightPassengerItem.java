/*
 * Holds one passenger from a booking response. Gson fills it from the keys in each
 * @SerializedName, including a nested Details list typed as DetailItem, and plain getters and
 * setters read or replace each value without checks. Names, dates and passport data stay as the
 * strings received.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlightPassengerItem implements Serializable {

    /**
     * The JSON key DateOfBirth lands in a field named BirthDate, exposed as getBirthDate. The
     * fields BirthDate and PassportNo are capitalised while the setter parameters are not, so the
     * setters can assign them without this.
     */
    @SerializedName("DateOfBirth")
    private String BirthDate;

    @SerializedName("PassportNo")
    private String PassportNo;

    /**
     * Gson reads the element type from the declared List<DetailItem>. When Details is absent the
     * field stays null rather than an empty list, so code iterating it needs a null check.
     */
    @SerializedName("Details")
    private List<DetailItem> detailsItems;

    @SerializedName("FlightBookingDetailsId")
    private int flightBookingDetailsId;

    @SerializedName("PassengerType")
    private String passengerType;

    @SerializedName("FlightPassengerId")
    private int flightPassengerId;

    @SerializedName("ClientRequestID")
    private String clientRequestID;

    @SerializedName("TrackNo")
    private String trackNo;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("UserId")
    private int userId;

    /**
     * PaxSeqNo and FlightPassengerId stay 0 when their keys are missing, so a 0 cannot tell an
     * absent value from a real zero.
     */
    @SerializedName("PaxSeqNo")
    private int paxSeqNo;

    @SerializedName("Title")
    private String title;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("InvoiceNumber")
    private String invoiceNumber;

    @SerializedName("CurrentDate")
    private String currentDate;

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getPassportNo() {
        return PassportNo;
    }

    public void setPassportNo(String passportNo) {
        PassportNo = passportNo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<DetailItem> getDetailsItems() {
        return detailsItems;
    }

    public void setDetailsItems(List<DetailItem> detailsItems) {
        this.detailsItems = detailsItems;
    }

    public void setFlightBookingDetailsId(int flightBookingDetailsId) {
        this.flightBookingDetailsId = flightBookingDetailsId;
    }

    public int getFlightBookingDetailsId() {
        return flightBookingDetailsId;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setFlightPassengerId(int flightPassengerId) {
        this.flightPassengerId = flightPassengerId;
    }

    public int getFlightPassengerId() {
        return flightPassengerId;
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

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setPaxSeqNo(int paxSeqNo) {
        this.paxSeqNo = paxSeqNo;
    }

    public int getPaxSeqNo() {
        return paxSeqNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }
}
