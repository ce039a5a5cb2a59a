/*
 * Top-level response of the history request as Gson maps it: status fields, remarks, an error
 * code, and a Data block that holds the rows and their counts.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BBPSnewReport implements Serializable
{

	@SerializedName("ResponseStatus")
	private String responseStatus;

	@SerializedName("Remarks")
	private String remarks;

	/**
	 * Null when the JSON has no "Data" key, so callers must check it before reading rows.
	 */
	@SerializedName("Data")
	private Data data;

	@SerializedName("ErrorCode")
	private String errorCode;

	@SerializedName("Status")
	private String status;

	public String getStatus() {
		return status;
	}

	public String getResponseStatus(){
		return responseStatus;
	}

	public String getRemarks(){
		return remarks;
	}

	public Data getData(){
		return data;
	}

	public String getErrorCode(){
		return errorCode;
	}

	@Override
	public String toString(){
		return 
			"BBPSnewReport{" +
			"status='" + status + '\'' +
			", responseStatus='" + responseStatus + '\'' +
			", remarks='" + remarks + '\'' +
			", data=" + data +
			", errorCode='" + errorCode + '\'' +
			"}";
		}
}
