/*
 * Maps one surcharge or commission row from JSON, with Gson filling the fields from the key in
 * each @SerializedName.
 */
package com.android.b2b.billguru.retailer.walletdmt.model;

import com.google.gson.annotations.SerializedName;

public class SurchargeRespone {

    @SerializedName("Id")
    private int serialNo;

    /**
     * A boxed Double, so a missing or null Amount stays null, while the primitive doubles below
     * fall back to 0.0.
     */
    @SerializedName("Amount")
    private Double transferAmount;

    @SerializedName("CommAmt")
    private double commAmt;

    @SerializedName("CommValue")
    private String commValue;

    @SerializedName("Cost")
    private  double cost;

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public Double getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(Double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public double getCommAmt() {
        return commAmt;
    }

    public void setCommAmt(double commAmt) {
        this.commAmt = commAmt;
    }

    public String getCommValue() {
        return commValue;
    }

    public void setCommValue(String commValue) {
        this.commValue = commValue;
    }

    /**
     * cost is a primitive, so the getter boxes it and never returns null. The setter unboxes its
     * argument, so passing null throws NullPointerException.
     */
    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }
}
