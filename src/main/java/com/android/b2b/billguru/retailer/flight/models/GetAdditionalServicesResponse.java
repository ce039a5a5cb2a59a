/*
 * Holds the list of SSR response items and the list of track numbers, read from the SSRResponses
 * and TrackNo keys. A list stays null when its key is absent from the response. toString prints
 * both lists through List.toString.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdditionalServicesResponse {

	@SerializedName("SSRResponses")
	private List<SSRResponsesItem> sSRResponses;

	@SerializedName("TrackNo")
	private List<String> trackNo;

	public void setSSRResponses(List<SSRResponsesItem> sSRResponses){
		this.sSRResponses = sSRResponses;
	}

	public List<SSRResponsesItem> getSSRResponses(){
		return sSRResponses;
	}

	public void setTrackNo(List<String> trackNo){
		this.trackNo = trackNo;
	}

	public List<String> getTrackNo(){
		return trackNo;
	}

	@Override
 	public String toString(){
		return 
			"GetAdditionalServicesResponse{" + 
			"sSRResponses=" + sSRResponses + 
			", trackNo=" + trackNo + 
			"}";
		}
}
