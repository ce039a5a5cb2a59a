/*
 * Holds the fare rules and the track numbers as two lists of strings, read from the Farerules and
 * TrackNo keys; a key absent from the response leaves its list null.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFareRuleResponse {

	@SerializedName("Farerules")
	private List<String> farerules;

	@SerializedName("TrackNo")
	private List<String> trackNo;

	public void setTrackNo(List<String> trackNo){
		this.trackNo = trackNo;
	}

	public List<String> getTrackNo(){
		return trackNo;
	}

	public void setFarerules(List<String> farerules) {
		this.farerules = farerules;
	}

	public List<String> getFarerules(){
		return farerules;
	}
}
