/*
 * Holds one airline's code and name, which Gson maps to and from the AirlineCode and AirlineName
 * keys. Being Serializable, it can be put whole into a Bundle or Intent extra.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An airline named in a flight availability reply (code and name), sent back in a verify request.
 */
public class AirlineListItem implements Serializable {

	@SerializedName("AirlineCode")
	private String airlineCode;

	@SerializedName("AirlineName")
	private String airlineName;

	public void setAirlineCode(String airlineCode){
		this.airlineCode = airlineCode;
	}

	public String getAirlineCode(){
		return airlineCode;
	}

	public void setAirlineName(String airlineName){
		this.airlineName = airlineName;
	}

	public String getAirlineName(){
		return airlineName;
	}
}
