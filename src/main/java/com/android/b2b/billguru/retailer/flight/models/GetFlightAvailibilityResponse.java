/*
 * Groups the lists returned by a flight availability search: airlines, flights, airports and
 * fares, each mapped by Gson from its annotated key, plus a list of stop details. A list is null
 * when its key is missing, so callers must check for null before iterating.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFlightAvailibilityResponse implements Serializable {

	@SerializedName("AirlineList")
	private List<AirlineListItem> airlineList;

	@SerializedName("FlightDetails")
	private List<FlightDetailsItem> flightDetails;

	@SerializedName("AirportList")
	private List<AirportListItem> airportList;

	@SerializedName("FareDetails")
	private List<FareDetailsItem> fareDetails;
	private List<FlightStopDetails>stopDetails;

	public List<FlightStopDetails> getStopDetails() {
		return stopDetails;
	}

	public void setStopDetails(List<FlightStopDetails> stopDetails) {
		this.stopDetails = stopDetails;
	}

	public void setAirlineList(List<AirlineListItem> airlineList){
		this.airlineList = airlineList;
	}

	public List<AirlineListItem> getAirlineList(){
		return airlineList;
	}

	public void setFlightDetails(List<FlightDetailsItem> flightDetails){
		this.flightDetails = flightDetails;
	}

	public List<FlightDetailsItem> getFlightDetails(){
		return flightDetails;
	}

	public void setAirportList(List<AirportListItem> airportList){
		this.airportList = airportList;
	}

	public List<AirportListItem> getAirportList(){
		return airportList;
	}

	public void setFareDetails(List<FareDetailsItem> fareDetails){
		this.fareDetails = fareDetails;
	}

	public List<FareDetailsItem> getFareDetails(){
		return fareDetails;
	}

	/**
	 * Prints the lists in a different order from their declaration, each through List.toString.
	 */
	@Override
 	public String toString(){
		return 
			"GetFlightAvailibilityResponse{" + 
			"flightDetails=" + flightDetails + 
			", fareDetails=" + fareDetails + 
			", airlineList=" + airlineList + 
			", airportList=" + airportList +
					", stopDetails=" + stopDetails +
					"}";
		}
}
