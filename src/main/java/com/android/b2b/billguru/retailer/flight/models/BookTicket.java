/*
 * Models the body of a flight ticket operation: identity and credentials, contact details,
 * passenger counts, GST details, charges, cancellation fields, and three lists for segments,
 * passengers and additional services. Gson maps each field to the key in its @SerializedName, so
 * field and accessor spellings never affect the JSON. Every scalar value, including the counts,
 * amounts and the Is... values, is a plain String stored and returned as given, with no parsing or
 * validation. Booking and cancellation fields share the class. Whatever a caller leaves unset
 * stays null, which Gson by default leaves out of its JSON output.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are package-private, so classes in this package can read and write them directly
 * without going through the accessors below.
 */
public class BookTicket implements Serializable{

    @SerializedName("ClientRequestID")
    String ClientRequestID;
    @SerializedName("UserName")
    String UserName;
    @SerializedName("UserPassword")
    String userPassword;
    @SerializedName("RefNo")
    String refNo;
    @SerializedName("MerchantKey")
    String merchantKey;
    @SerializedName("SaltKey")
    String saltKey;
    @SerializedName("TripType")
    String TripType;
    @SerializedName("PGAPIName")
    String PGAPIName;
    @SerializedName("PGName")
    String PGName;
    @SerializedName("Address")
    String Address;
    @SerializedName("MobileNo")
    String MobileNo;
    @SerializedName("IsTicketing")
    String IsTicketing;
    @SerializedName("AltMobileNo")
    String AltMobileNo;
    @SerializedName("rType")
    String rType;
    @SerializedName("Email")
    String Email;
    /**
     * The three counts are kept as text, and nothing in this class ties them to the size of the
     * passengers list. Keeping them consistent is up to whoever fills the object.
     */
    @SerializedName("NoOfAdult")
    String NoOfAdult;
    @SerializedName("NoOfChild")
    String NoOfChild;
    @SerializedName("NoOfInfant")
    String NoOfInfant;
    @SerializedName("AgencyCharge")
    String AgencyCharge;
    @SerializedName("CancelRemark")
    String CancelRemark;
    @SerializedName("GSTNo")
    String GSTNo;
    @SerializedName("GSTEmailID")
    String GSTEmailID;
    @SerializedName("GSTCompanyName")
    String GSTCompanyName;
    @SerializedName("GSTMobileNo")
    String GSTMObileNo;
    @SerializedName("GSTAddress")
    String GSTAddress;
    /**
     * The JSON key here is FlightBookType whatever the field or its accessors are called; the same
     * holds for GSTMobileNo on the field above.
     */
    @SerializedName("FlightBookType")
    String FlightBoookType;
    @SerializedName("InvoiceNumber")
    String InvoiceNumber;
    @SerializedName("TrackNo")
    String TrackNo;
    @SerializedName("CancellationType")
    String cancellationType;
    /**
     * The three lists start as null. Java serialization of this object also needs each list and
     * its Segment, Passenger and AdditionalService elements to be serializable.
     */
    @SerializedName("Segment")
    List<Segment> segments;
    @SerializedName("Passenger")
    List<Passenger> passengers;
    @SerializedName("AdditionalServices")
    List<AdditionalService> additionalServices;
    /**
     * Total amount as text. It is not computed here from the segments, passengers or services, so
     * it must be set alongside them.
     */
    @SerializedName("TotalAmount")
    String totalAmount;
    @SerializedName("IsNoShow")
    String IsNoShow;

    /**
     * Plain accessor pairs follow: each getter returns the stored value or reference unchanged,
     * and each setter overwrites it with no null checks.
     */
    public String getCancellationType() {
        return cancellationType;
    }

    public void setCancellationType(String cancellationType) {
        this.cancellationType = cancellationType;
    }

    public String getCancelRemark() {
        return CancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        CancelRemark = cancelRemark;
    }

    public String getIsNoShow() {
        return IsNoShow;
    }

    public void setIsNoShow(String isNoShow) {
        IsNoShow = isNoShow;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getTripType() {
        return TripType;
    }

    public void setTripType(String tripType) {
        TripType = tripType;
    }

    public String getInvoiceNumber() {
        return InvoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        InvoiceNumber = invoiceNumber;
    }

    public String getFlightBoookType() {
        return FlightBoookType;
    }

    public void setFlightBoookType(String flightBoookType) {
        FlightBoookType = flightBoookType;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * getrType and setrType keep the field's lower-case first letter; changing their names does
     * not alter the JSON key rType.
     */
    public String getrType() {
        return rType;
    }

    public void setrType(String rType) {
        this.rType = rType;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getNoOfAdult() {
        return NoOfAdult;
    }

    public void setNoOfAdult(String noOfAdult) {
        NoOfAdult = noOfAdult;
    }

    public String getNoOfChild() {
        return NoOfChild;
    }

    public void setNoOfChild(String noOfChild) {
        NoOfChild = noOfChild;
    }

    public String getNoOfInfant() {
        return NoOfInfant;
    }

    public void setNoOfInfant(String noOfInfant) {
        NoOfInfant = noOfInfant;
    }

    public String getAgencyCharge() {
        return AgencyCharge;
    }

    public void setAgencyCharge(String agencyCharge) {
        AgencyCharge = agencyCharge;
    }

    public String getPGName() {
        return PGName;
    }

    public void setPGName(String PGName) {
        this.PGName = PGName;
    }

    public String getPGAPIName() {
        return PGAPIName;
    }

    public void setPGAPIName(String PGAPIName) {
        this.PGAPIName = PGAPIName;
    }

    public String getTrackNo() {
        return TrackNo;
    }

    public void setTrackNo(String trackNo) {
        this.TrackNo = trackNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.MobileNo = mobileNo;
    }

    public String getAltMobileNo() {
        return AltMobileNo;
    }

    public void setAltMobileNo(String altMobileNo) {
        this.AltMobileNo = altMobileNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getClientRequestID() {
        return ClientRequestID;
    }

    public void setClientRequestID(String clientRequestID) {
        this.ClientRequestID = clientRequestID;
    }

    /**
     * Returns the same list that was set or parsed, so changes made through it also change this
     * object.
     */
    public List<Passenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    public List<AdditionalService> getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(List<AdditionalService> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public String getSaltKey() {
        return saltKey;
    }

    public void setSaltKey(String saltKey) {
        this.saltKey = saltKey;
    }

    /**
     * Returns the text exactly as stored; no boolean conversion happens here, so callers comparing
     * it must match that text.
     */
    public String getIsTicketing() {
        return IsTicketing;
    }

    public void setIsTicketing(String isTicketing) {
        IsTicketing = isTicketing;
    }

    public String getGSTNo() {
        return GSTNo;
    }

    public void setGSTNo(String GSTNo) {
        this.GSTNo = GSTNo;
    }

    public String getGSTEmailID() {
        return GSTEmailID;
    }

    public void setGSTEmailID(String GSTEmailID) {
        this.GSTEmailID = GSTEmailID;
    }

    public String getGSTCompanyName() {
        return GSTCompanyName;
    }

    public void setGSTCompanyName(String GSTCompanyName) {
        this.GSTCompanyName = GSTCompanyName;
    }

    public String getGSTMObileNo() {
        return GSTMObileNo;
    }

    public void setGSTMObileNo(String GSTMObileNo) {
        this.GSTMObileNo = GSTMObileNo;
    }

    public String getGSTAddress() {
        return GSTAddress;
    }

    public void setGSTAddress(String GSTAddress) {
        this.GSTAddress = GSTAddress;
    }
}
