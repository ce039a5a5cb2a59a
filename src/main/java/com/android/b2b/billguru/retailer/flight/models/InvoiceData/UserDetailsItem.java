/*
 * Holds one agency contact record with an agency name, an agent mobile number and an address,
 * which Gson fills from the JSON keys AgencyName, AgentMobileNo and Address. The setters and
 * getters store and return the raw strings with no trimming or validation, and Serializable lets
 * an instance be written with Java object serialization.
 */
package com.android.b2b.billguru.retailer.flight.models.InvoiceData;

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

    @Override
    public String toString(){
        return
                "UserDetailsItem{" +
                        "agencyName = '" + agencyName + '\'' +
                        ",agentMobileNo = '" + agentMobileNo + '\'' +
                        ",address = '" + address + '\'' +
                        "}";
    }
}
