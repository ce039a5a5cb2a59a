/*
 * Carries the criteria for a flight availability search, with every value, the passenger counts
 * included, stored as text under the JSON key named on each field. It is built in one step by the
 * twelve-argument constructor. The setters can then change single fields and store whatever they
 * are given without checks. Being Serializable, the whole request can be written with Java
 * serialization.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFlightAvailibilityRequest implements Serializable {

	@SerializedName("NoofAdult")
	private String NoofAdult;

	@SerializedName("NoofChild")
	private String NoofChild;

	@SerializedName("NoofInfant")
	private String NoofInfant;

	@SerializedName("FromAirportCode")
	private String FromAirportCode;

	@SerializedName("ToAirportCode")
	private String ToAirportCode;

	@SerializedName("DepartureDate")
	private String DepartureDate;

	/**
	 * The return date is held independently of TripType, and the class does not check whether it
	 * is set or empty for any trip type.
	 */
	@SerializedName("ReturnDate")
	private String ReturnDate;

	@SerializedName("TripType")
	private String TripType;

	@SerializedName("FlightClass")
	private String FlightClass;

	@SerializedName("SpecialFare")
	private String SpecialFare;

	@SerializedName("AirlineType")
	private String AirlineType;

	@SerializedName("PreferedAirlines")
	private String PreferedAirlines;


	/**
	 * All twelve parameters are Strings taken in a fixed order that matches the field order, so
	 * swapping two of them, such as the airport codes or the two dates, still compiles and sends
	 * the wrong values. Counts are passed as text; for example, "2", "1", "0" means two adults,
	 * one child and no infants. There is no no-argument constructor, so every call site must pass
	 * all twelve values.
	 */
	public GetFlightAvailibilityRequest(String noofAdult, String noofChild, String noofInfant, String fromAirportCode, String toAirportCode, String departureDate, String returnDate, String tripType, String flightClass, String specialFare, String airlineType, String preferedAirlines) {
		NoofAdult = noofAdult;
		NoofChild = noofChild;
		NoofInfant = noofInfant;
		FromAirportCode = fromAirportCode;
		ToAirportCode = toAirportCode;
		DepartureDate = departureDate;
		ReturnDate = returnDate;
		TripType = tripType;
		FlightClass = flightClass;
		SpecialFare = specialFare;
		AirlineType = airlineType;
		PreferedAirlines = preferedAirlines;
	}

	public String getNoofAdult() {
		return NoofAdult;
	}

	public void setNoofAdult(String noofAdult) {
		NoofAdult = noofAdult;
	}

	public String getNoofChild() {
		return NoofChild;
	}

	public void setNoofChild(String noofChild) {
		NoofChild = noofChild;
	}

	public String getNoofInfant() {
		return NoofInfant;
	}

	public void setNoofInfant(String noofInfant) {
		NoofInfant = noofInfant;
	}

	public String getFromAirportCode() {
		return FromAirportCode;
	}

	public void setFromAirportCode(String fromAirportCode) {
		FromAirportCode = fromAirportCode;
	}

	public String getToAirportCode() {
		return ToAirportCode;
	}

	public void setToAirportCode(String toAirportCode) {
		ToAirportCode = toAirportCode;
	}

	public String getDepartureDate() {
		return DepartureDate;
	}

	public void setDepartureDate(String departureDate) {
		DepartureDate = departureDate;
	}

	public String getReturnDate() {
		return ReturnDate;
	}

	public void setReturnDate(String returnDate) {
		ReturnDate = returnDate;
	}

	public String getTripType() {
		return TripType;
	}

	public void setTripType(String tripType) {
		TripType = tripType;
	}

	public String getFlightClass() {
		return FlightClass;
	}

	public void setFlightClass(String flightClass) {
		FlightClass = flightClass;
	}

	public String getSpecialFare() {
		return SpecialFare;
	}

	public void setSpecialFare(String specialFare) {
		SpecialFare = specialFare;
	}

	public String getAirlineType() {
		return AirlineType;
	}

	public void setAirlineType(String airlineType) {
		AirlineType = airlineType;
	}

	public String getPreferedAirlines() {
		return PreferedAirlines;
	}

	public void setPreferedAirlines(String preferedAirlines) {
		PreferedAirlines = preferedAirlines;
	}
}
