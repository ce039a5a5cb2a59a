/*
 * Holds one record of flight-booking data as Gson reads it from JSON: each private field is bound
 * to a capitalised key by @SerializedName, and the public getters and setters only read and write
 * those fields, with no checks or conversion. Nested lists carry fare, passenger, segment and
 * user-detail records as their own item types. The class is Serializable, so it can be passed
 * whole through Java serialization, provided every object held in its lists is serializable too.
 */
package com.android.b2b.billguru.retailer.flight.models.InvoiceData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable{

	public void setGSTCompanyName(String gSTCompanyName) {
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

	/**
	 * The flag is kept as raw text rather than a boolean, so any test on it is a string
	 * comparison, and its possible values are set by the sender, not by this class.
	 */
	public void setIsTicketing(String isTicketing){
		this.isTicketing = isTicketing;
	}

	public String getIsTicketing(){
		return isTicketing;
	}

	/**
	 * InsertedOn and BookedOn both stay as unparsed strings, so any ordering or formatting of them
	 * has to parse them first.
	 */
	public void setInsertedOn(String insertedOn){
		this.insertedOn = insertedOn;
	}

	public String getInsertedOn(){
		return insertedOn;
	}

	/**
	 * Passenger counts are primitives, so an absent Infant, Adult or Child key leaves 0 rather
	 * than null, and a missing value cannot be told apart from a real zero.
	 */
	public void setInfant(int infant){
		this.infant = infant;
	}

	public int getInfant(){
		return infant;
	}

	public void setClientRequestID(String clientRequestID){
		this.clientRequestID = clientRequestID;
	}

	public String getClientRequestID(){
		return clientRequestID;
	}

	/**
	 * The list setters store the caller's list reference and the getters hand back the same one,
	 * so changes made through either side show up in this object; a list stays null when its key
	 * is absent from the JSON.
	 */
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

	/**
	 * The amount is a double, so sums of several totals can pick up binary rounding, e.g. 0.1 +
	 * 0.2 gives 0.30000000000000004; round or format before showing it.
	 */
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

	public void setBookedOn(String bookedOn){
		this.bookedOn = bookedOn;
	}

	public String getBookedOn(){
		return bookedOn;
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

	/**
	 * Gson matches these key strings case-sensitively, so a Java field can be renamed freely, but
	 * each annotation value must stay exactly as the JSON spells it.
	 */
	@SerializedName("Address")
	private String address;

	@SerializedName("Adult")
	private int adult;

	@SerializedName("AltMobileNo")
	private String altMobileNo;

	@SerializedName("BookedOn")
	private String bookedOn;

	@SerializedName("BookingStatus")
	private String bookingStatus;

	@SerializedName("Child")
	private int child;

	@SerializedName("ClientRequestID")
	private String clientRequestID;

	@SerializedName("Email")
	private String email;

	@SerializedName("FlightBookingDetailsId")
	private int flightBookingDetailsId;

	@SerializedName("FlightFareDetails")
	private List<FlightFareDetailsItem> flightFareDetails;

	@SerializedName("FlightPassenger")
	private List<FlightPassengerItem> flightPassenger;

	/**
	 * The key is spelled FlightSeggment and the field follows it; changing the spelling in the
	 * annotation would stop the segments from being read.
	 */
	@SerializedName("FlightSeggment")
	private List<FlightSeggmentItem> flightSeggment;

	/**
	 * The GST keys mix casing: GSTAddress, GSTCompanyName and GSTMobileNo are all capitals, while
	 * GstEmailId and GstNo are not, and each must match the JSON as written.
	 */
	@SerializedName("GSTAddress")
	private String gSTAddress;

	@SerializedName("GSTCompanyName")
	private String gSTCompanyName;

	@SerializedName("GSTMobileNo")
	private String gSTMobileNo;

	@SerializedName("GstEmailId")
	private String gstEmailId;

	@SerializedName("GstNo")
	private String gstNo;

	@SerializedName("Infant")
	private int infant;

	@SerializedName("InsertedOn")
	private String insertedOn;

	@SerializedName("IsTicketing")
	private String isTicketing;

	@SerializedName("MobileNo")
	private String mobileNo;

	@SerializedName("RefNo")
	private String refNo;

	@SerializedName("TicketType")
	private String ticketType;

	@SerializedName("TotalAmount")
	private double totalAmount;

	@SerializedName("TrackNo")
	private String trackNo;

	@SerializedName("UserDetails")
	private List<UserDetailsItem> userDetails;

	@SerializedName("UserId")
	private int userId;

	/**
	 * Every value, including numbers and lists, is wrapped in single quotes, so a null prints as
	 * 'null' and a list shows its elements' own toString output; the order of entries differs from
	 * the order of the field declarations.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"gSTCompanyName = '" + gSTCompanyName + '\'' + 
			",email = '" + email + '\'' + 
			",address = '" + address + '\'' + 
			",isTicketing = '" + isTicketing + '\'' + 
			",insertedOn = '" + insertedOn + '\'' + 
			",infant = '" + infant + '\'' + 
			",clientRequestID = '" + clientRequestID + '\'' + 
			",userDetails = '" + userDetails + '\'' + 
			",trackNo = '" + trackNo + '\'' + 
			",gstNo = '" + gstNo + '\'' + 
			",adult = '" + adult + '\'' + 
			",bookingStatus = '" + bookingStatus + '\'' + 
			",ticketType = '" + ticketType + '\'' + 
			",child = '" + child + '\'' + 
			",flightSeggment = '" + flightSeggment + '\'' + 
			",mobileNo = '" + mobileNo + '\'' + 
			",flightBookingDetailsId = '" + flightBookingDetailsId + '\'' + 
			",refNo = '" + refNo + '\'' + 
			",flightFareDetails = '" + flightFareDetails + '\'' + 
			",totalAmount = '" + totalAmount + '\'' + 
			",gSTAddress = '" + gSTAddress + '\'' + 
			",flightPassenger = '" + flightPassenger + '\'' + 
			",gstEmailId = '" + gstEmailId + '\'' + 
			",userId = '" + userId + '\'' + 
			",bookedOn = '" + bookedOn + '\'' + 
			",altMobileNo = '" + altMobileNo + '\'' + 
			",gSTMobileNo = '" + gSTMobileNo + '\'' + 
			"}";
		}
}
