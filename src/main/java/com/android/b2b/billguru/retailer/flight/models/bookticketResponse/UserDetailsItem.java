/*
 * Holds the agency name, agent mobile number and address from a flight booking response, filled by
 * Gson from each SerializedName key. All three are kept as unchecked text, and a missing key
 * leaves its field null.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetailsItem implements Serializable {

	@SerializedName("AgencyName")
	private String agencyName;

	@SerializedName("AgentMobileNo")
	private String agentMobileNo;

	@SerializedName("Address")
	private String address;

	public void setAgencyName(String agencyName){
		this.agencyName = agencyName;
	}

	public String getAgencyName(){
		return agencyName;
	}

	public void setAgentMobileNo(String agentMobileNo){
		this.agentMobileNo = agentMobileNo;
	}

	public String getAgentMobileNo(){
		return agentMobileNo;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}
}
