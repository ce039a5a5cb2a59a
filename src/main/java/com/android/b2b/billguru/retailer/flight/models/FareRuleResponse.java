/*
 * Wraps a fare-rule reply. Gson fills the nested GetFareRuleResponse from the
 * "GetFareRuleResponse" key and an error string from "Error". Any key absent from the JSON leaves
 * its field null, so callers check both fields.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

public class FareRuleResponse{

	@SerializedName("GetFareRuleResponse")
	private GetFareRuleResponse getFareRuleResponse;

	@SerializedName("Error")
	private String error;

	public void setGetFareRuleResponse(GetFareRuleResponse getFareRuleResponse){
		this.getFareRuleResponse = getFareRuleResponse;
	}

	public GetFareRuleResponse getGetFareRuleResponse(){
		return getFareRuleResponse;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
