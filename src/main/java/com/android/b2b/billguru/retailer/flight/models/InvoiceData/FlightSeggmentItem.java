/*
 * Holds one flight segment of an invoice as a Gson-filled data object, with each field bound by
 * its exact @SerializedName key. Codes, classes, dates and times stay raw text.
 * FlightBookingDetailsId, SegmentId, UserId and SegmentSeqNo are ints that default to 0 when
 * absent. The accessors only store and return, and toString dumps all seventeen fields.
 */
package com.android.b2b.billguru.retailer.flight.models.InvoiceData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the derived version, and earlier serialized copies no longer read back.
 */
public class FlightSeggmentItem implements Serializable {

	@SerializedName("DepartureTime")
	private String departureTime;

	@SerializedName("FlightBookingDetailsId")
	private int flightBookingDetailsId;

	/**
	 * FlightClass and MainClass are separate keys, both kept as raw text with no mapping between
	 * them.
	 */
	@SerializedName("FlightClass")
	private String flightClass;

	/**
	 * SegmentId and SegmentSeqNo are independent ints; an absent key leaves 0 in either, so 0 may
	 * mean missing.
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

	@SerializedName("ArrivalDate")
	private String arrivalDate;

	@SerializedName("UserId")
	private int userId;

	/**
	 * Order as sent in the JSON; this class neither sorts segments nor verifies the sequence.
	 */
	@SerializedName("SegmentSeqNo")
	private int segmentSeqNo;

	@SerializedName("DepartureDate")
	private String departureDate;

	/**
	 * Read from ArrivalTime, whereas the fare record reads ArriveTime; each class needs its own
	 * spelling.
	 */
	@SerializedName("ArrivalTime")
	private String arrivalTime;

	@SerializedName("CurrentDate")
	private String currentDate;

	/**
	 * The accessors below do no conversion or validation; null and any text pass through
	 * unchanged.
	 */
	public void setDepartureTime(String departureTime){
		this.departureTime = departureTime;
	}

	public String getDepartureTime(){
		return departureTime;
	}

	public void setFlightBookingDetailsId(int flightBookingDetailsId){
		this.flightBookingDetailsId = flightBookingDetailsId;
	}

	public int getFlightBookingDetailsId(){
		return flightBookingDetailsId;
	}

	public void setFlightClass(String flightClass){
		this.flightClass = flightClass;
	}

	public String getFlightClass(){
		return flightClass;
	}

	public void setSegmentId(int segmentId){
		this.segmentId = segmentId;
	}

	public int getSegmentId(){
		return segmentId;
	}

	public void setFromAirportCode(String fromAirportCode){
		this.fromAirportCode = fromAirportCode;
	}

	public String getFromAirportCode(){
		return fromAirportCode;
	}

	public void setToAirportCode(String toAirportCode){
		this.toAirportCode = toAirportCode;
	}

	public String getToAirportCode(){
		return toAirportCode;
	}

	public void setFlightNo(String flightNo){
		this.flightNo = flightNo;
	}

	public String getFlightNo(){
		return flightNo;
	}

	public void setAirlineCode(String airlineCode){
		this.airlineCode = airlineCode;
	}

	public String getAirlineCode(){
		return airlineCode;
	}

	public void setMainClass(String mainClass){
		this.mainClass = mainClass;
	}

	public String getMainClass(){
		return mainClass;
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

	public void setArrivalDate(String arrivalDate){
		this.arrivalDate = arrivalDate;
	}

	public String getArrivalDate(){
		return arrivalDate;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setSegmentSeqNo(int segmentSeqNo){
		this.segmentSeqNo = segmentSeqNo;
	}

	public int getSegmentSeqNo(){
		return segmentSeqNo;
	}

	public void setDepartureDate(String departureDate){
		this.departureDate = departureDate;
	}

	public String getDepartureDate(){
		return departureDate;
	}

	public void setArrivalTime(String arrivalTime){
		this.arrivalTime = arrivalTime;
	}

	public String getArrivalTime(){
		return arrivalTime;
	}

	/**
	 * Stores the text as given; nothing here fills it from the clock.
	 */
	public void setCurrentDate(String currentDate){
		this.currentDate = currentDate;
	}

	public String getCurrentDate(){
		return currentDate;
	}

	@Override
 	public String toString(){
		// Same quoted, declaration-order format as the other records, for example
		// FlightSeggmentItem{departureTime = '10:30',flightBookingDetailsId = '0',...} when the id
		// key was absent.
		return 
			"FlightSeggmentItem{" + 
			"departureTime = '" + departureTime + '\'' + 
			",flightBookingDetailsId = '" + flightBookingDetailsId + '\'' + 
			",flightClass = '" + flightClass + '\'' + 
			",segmentId = '" + segmentId + '\'' + 
			",fromAirportCode = '" + fromAirportCode + '\'' + 
			",toAirportCode = '" + toAirportCode + '\'' + 
			",flightNo = '" + flightNo + '\'' + 
			",airlineCode = '" + airlineCode + '\'' + 
			",mainClass = '" + mainClass + '\'' + 
			",clientRequestID = '" + clientRequestID + '\'' + 
			",trackNo = '" + trackNo + '\'' + 
			",arrivalDate = '" + arrivalDate + '\'' + 
			",userId = '" + userId + '\'' + 
			",segmentSeqNo = '" + segmentSeqNo + '\'' + 
			",departureDate = '" + departureDate + '\'' + 
			",arrivalTime = '" + arrivalTime + '\'' + 
			",currentDate = '" + currentDate + '\'' + 
			"}";
		}
}
