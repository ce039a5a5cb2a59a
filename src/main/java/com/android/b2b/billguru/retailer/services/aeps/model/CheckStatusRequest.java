package com.android.b2b.billguru.retailer.services.aeps.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body that asks for the status of a balance transfer. It carries the user's
 * password, so do not log an instance.
 */
public class CheckStatusRequest {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("Password")
    private String password;
    @SerializedName("TransactionId")
    private String transactionId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
