/*
 * Holds one passenger of a flight invoice as a Gson-filled data object, with each field bound by
 * its exact @SerializedName key. Names, title, type, track number and date stay raw text.
 * FlightBookingDetailsId, FlightPassengerId, UserId and PaxSeqNo are ints that default to 0 when
 * their key is absent. The accessors only store and return, and toString dumps all eleven fields.
 */
package com.android.b2b.billguru.retailer.flight.models.InvoiceData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field set changes the derived
 * version, and earlier serialized copies no longer read back.
 */
public class FlightPassengerItem implements Serializable{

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
	 * Sequence number as sent; nothing here sorts passengers by it or checks it for gaps or
	 * duplicates.
	 */
	@SerializedName("PaxSeqNo")
	private int paxSeqNo;

	@SerializedName("Title")
	private String title;

	@SerializedName("LastName")
	private String lastName;

	/**
	 * CurrentDate is kept as the JSON text; it is never taken from the device clock here.
	 */
	@SerializedName("CurrentDate")
	private String currentDate;

	public void setFlightBookingDetailsId(int flightBookingDetailsId){
		this.flightBookingDetailsId = flightBookingDetailsId;
	}

	public int getFlightBookingDetailsId(){
		return flightBookingDetailsId;
	}

	public void setPassengerType(String passengerType){
		this.passengerType = passengerType;
	}

	public String getPassengerType(){
		return passengerType;
	}

	public void setFlightPassengerId(int flightPassengerId){
		this.flightPassengerId = flightPassengerId;
	}

	public int getFlightPassengerId(){
		return flightPassengerId;
	}

	public void setClientRequestID(String clientRequestID){
		this.clientRequestID = clientRequestID;
	}

	public String getClientRequestID(){
		return clientRequestID;
	}

	public void setTrackNo(String trackNo){
		this.trackNo = trackNo;
	}

	public String getTrackNo(){
		return trackNo;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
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

	public void setCurrentDate(String currentDate){
		this.currentDate = currentDate;
	}

	public String getCurrentDate(){
		return currentDate;
	}

	@Override
 	public String toString(){
		// Same format as the other records: every value in single quotes, nulls shown as 'null',
		// fields in declaration order.
		return 
			"FlightPassengerItem{" + 
			"flightBookingDetailsId = '" + flightBookingDetailsId + '\'' + 
			",passengerType = '" + passengerType + '\'' + 
			",flightPassengerId = '" + flightPassengerId + '\'' + 
			",clientRequestID = '" + clientRequestID + '\'' + 
			",trackNo = '" + trackNo + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",userId = '" + userId + '\'' + 
			",paxSeqNo = '" + paxSeqNo + '\'' + 
			",title = '" + title + '\'' + 
			",lastName = '" + lastName + '\'' + 
			",currentDate = '" + currentDate + '\'' + 
			"}";
		}
}
