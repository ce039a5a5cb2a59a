/*
 * Read-only view of one transaction history entry decoded from JSON: ten string fields bound by
 * @SerializedName keys, each exposed through a getter, with no setters.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionHistory {

    @Expose
    @SerializedName("Id")
    String id;

    @Expose
    @SerializedName("OperatorName")
    String operatorName;

    @Expose
    @SerializedName("Number")
    String number;

    @Expose
    @SerializedName("Amount")
    String amount;

    @Expose
    @SerializedName("RechargeDate")
    String rechargeDate;

    /**
     * The key is "OptID" with that exact casing. Gson ignores the field name here and matches only
     * the annotation string.
     */
    @Expose
    @SerializedName("OptID")
    String optID;

    @Expose
    @SerializedName("Image")
    String image;

    @Expose
    @SerializedName("Status")
    String status;


    /**
     * OpeningBalance, Balance and Amount are text, so balance arithmetic needs the caller to parse
     * them first. A missing key leaves null, not zero.
     */
    @Expose
    @SerializedName("OpeningBalance")
    String openingBalance;


    @Expose
    @SerializedName("Balance")
    String balance;

    public String getId() {
        return id;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getNumber() {
        return number;
    }

    public String getAmount() {
        return amount;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }

    public String getOptID() {
        return optID;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public String getBalance() {
        return balance;
    }
}
