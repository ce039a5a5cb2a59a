/*
 * Standalone recharge-detail reply that does not extend BaseReponse and declares its own Status,
 * ResponseStatus, Remarks and ErrorCode strings. Gson fills the detail rows from the key data, and
 * Serializable lets the object go where Java serialization is required.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RechargeDetailResponse implements Serializable{

	@SerializedName("Status")
	private String status;
 
	/**
	 * Lower-case data here, unlike the capitalised Data in the other replies; Gson matches keys
	 * case-sensitively.
	 */
	@SerializedName("data")
	private List<RechargeDetailsItem> data;
	
	@SerializedName("ResponseStatus")
	private String responseStatus;
	
	@SerializedName("Remarks")
	private String remarks;
	
	@SerializedName("ErrorCode")
	private String errorCode;

	public String getStatus() {
		return status;
	}

	public List<RechargeDetailsItem> getData() {
		return data;
	}

	public String getResponseStatus() {
		return responseStatus;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getErrorCode() {
		return errorCode;
	}
 
}
