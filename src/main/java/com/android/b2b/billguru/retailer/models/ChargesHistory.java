/*
 * Read-only record that Gson fills from one JSON object, each field keyed by its @SerializedName
 * string. It has no setters, so values come only from deserialization. Every value stays a String,
 * including those keyed "Amount", "commission" and "newbal", so any arithmetic needs parsing by
 * the caller.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargesHistory {

    @Expose
    @SerializedName("Id")
    String Id;

    @Expose
    @SerializedName("UserDetails")
    String UserDetails;

    @Expose
    @SerializedName("Amount")
    String Amount;

    @Expose
    @SerializedName("Number")
    String Number;

    @Expose
    @SerializedName("operatorname")
    String operatorname;

    @Expose
    @SerializedName("commission")
    String commission;

    @Expose
    @SerializedName("rechargedate")
    String rechargedate;

    @Expose
    @SerializedName("newbal")
    String newbal;

    public String getId() {
        return Id;
    }

    public String getUserDetails() {
        return UserDetails;
    }

    public String getAmount() {
        return Amount;
    }

    public String getNumber() {
        return Number;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public String getCommission() {
        return commission;
    }

    public String getRechargedate() {
        return rechargedate;
    }

    public String getNewbal() {
        return newbal;
    }
}
