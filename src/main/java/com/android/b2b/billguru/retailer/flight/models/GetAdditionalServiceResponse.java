/*
 * Wraps the additional-services result, the nested object under the GetAdditionalServicesResponse
 * key, together with an Error string; Gson fills both from those keys. Error is public, so it can
 * be read or set directly as well as through its accessors. toString prints the nested object
 * through that object's own toString.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

public class GetAdditionalServiceResponse {

	@SerializedName("GetAdditionalServicesResponse")
	private GetAdditionalServicesResponse getAdditionalServicesResponse;
	@SerializedName("Error")
	public String Error;


	public void setGetAdditionalServicesResponse(GetAdditionalServicesResponse getAdditionalServicesResponse){
		this.getAdditionalServicesResponse = getAdditionalServicesResponse;
	}

	public GetAdditionalServicesResponse getGetAdditionalServicesResponse(){
		return getAdditionalServicesResponse;
	}

	public String getError() {
		return Error;
	}

	public void setError(String error) {
		Error = error;
	}

	@Override
 	public String toString(){
		return 
			"GetAdditionalServiceResponse{" +
			"getAdditionalServicesResponse=" + getAdditionalServicesResponse +
			", Error='" + Error + '\'' +
			"}";
		}
}
