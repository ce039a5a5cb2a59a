/*
 * Read-only record that Gson fills from one JSON object, each field matched to its @SerializedName
 * key. With no setters, it changes only through deserialization or through same-package code
 * touching the package-private fields. Every value is kept as a String, so amounts and dates
 * arrive unparsed.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionEarned {

    @Expose
    @SerializedName("Id")
    String Id;

    @Expose
    @SerializedName("Username")
    String Username;

    @Expose
    @SerializedName("UniqueCode")
    String UniqueCode;

    @Expose
    @SerializedName("Amount")
    String Amount;

    @Expose
    @SerializedName("Number")
    String Number;

    @Expose
    @SerializedName("Operator")
    String Operator;

    @Expose
    @SerializedName("Commission")
    String Commission;

    @Expose
    @SerializedName("RechargeDate")
    String RechargeDate;

    /**
     * Both the key and the field are spelled new_bal, unlike the "newbal" key used by
     * ChargesHistory, so the two classes cannot share one mapping.
     */
    @Expose
    @SerializedName("new_bal")
    String new_bal;

    @Expose
    @SerializedName("ServiceType")
    String ServiceType;

    /**
     * Holds whatever string the "Image" key carries; nothing here loads or checks it.
     */
    @Expose
    @SerializedName("Image")
    String Image;

    public String getId() {
        return Id;
    }

    public String getUsername() {
        return Username;
    }

    public String getUniqueCode() {
        return UniqueCode;
    }

    public String getAmount() {
        return Amount;
    }

    public String getNumber() {
        return Number;
    }

    public String getOperator() {
        return Operator;
    }

    public String getCommission() {
        return Commission;
    }

    public String getRechargeDate() {
        return RechargeDate;
    }

    public String getNew_bal() {
        return new_bal;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public String getImage() {
        return Image;
    }
}
