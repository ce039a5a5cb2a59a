/*
 * Holds one airport's code, name and city, which Gson maps to and from the AirportCode,
 * AirportName and City keys. Being Serializable lets it travel whole in a Bundle or Intent extra.
 * All three values are plain strings and are not checked here.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An airport named in a flight availability reply, sent back in a verify request.
 */
public class AirportListItem implements Serializable {

	@SerializedName("AirportCode")
	private String airportCode;

	@SerializedName("AirportName")
	private String airportName;

	@SerializedName("City")
	private String city;

	public void setAirportCode(String airportCode){
		this.airportCode = airportCode;
	}

	public String getAirportCode(){
		return airportCode;
	}

	public void setAirportName(String airportName){
		this.airportName = airportName;
	}

	public String getAirportName(){
		return airportName;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}
}
