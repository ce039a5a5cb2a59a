/*
 * Read-only record of one history entry decoded from JSON. It holds ten string fields, among them
 * company, contact person, mobile number, PanCardNo, state, pincode, address and status. Each
 * field has a getter and none has a setter.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UTIPanCardHistory {

    @Expose
    @SerializedName("Id")
    String id;

    @Expose
    @SerializedName("UserName")
    String UserName;

    @Expose
    @SerializedName("CompanyName")
    String CompanyName;

    /**
     * The JSON key is spelled "ContectPerson", and the getter keeps that spelling. Renaming the
     * field is harmless, but the annotation string must stay as it is or the value will decode as
     * null.
     */
    @Expose
    @SerializedName("ContectPerson")
    String ContectPerson;

    @Expose
    @SerializedName("MobileNO")
    String MobileNO;

    @Expose
    @SerializedName("PanCardNo")
    String PanCardNo;

    @Expose
    @SerializedName("stateName")
    String stateName;


    @Expose
    @SerializedName("Pincode")
    String Pincode;


    @Expose
    @SerializedName("Address")
    String Address;

    @Expose
    @SerializedName("Status")
    String status;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return UserName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getContectPerson() {
        return ContectPerson;
    }

    public String getMobileNO() {
        return MobileNO;
    }

    public String getPanCardNo() {
        return PanCardNo;
    }

    public String getStateName() {
        return stateName;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getAddress() {
        return Address;
    }

    public String getStatus() {
        return status;
    }
}
