/*
 * Holds one transaction record as Gson reads it from the server, with a local isCheked flag beside
 * the mapped keys. Most values are Strings, including Amount, CreatedDate and
 * IsBalanceTransferDone, so any numeric or yes/no test is up to the caller. The class implements
 * java.io.Serializable, so a whole record can be handed on as one object where Serializable is
 * accepted. Every value it holds must then be serializable too.
 */
package com.android.b2b.billguru.retailer.services.aeps.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceTrasferItem implements Serializable {


    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("Type")
    private String type;
    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives: a String, a Double for a
     * number, a map for an object, or null. Callers must check the type before casting.
     */
    @SerializedName("Stan")
    private Object stan;
    @SerializedName("RRN")
    private String rRN;
    @SerializedName("SenderMobileNumber")
    private String senderMobileNumber;
    /**
     * A String, not a boolean, so callers test it by comparing text, and a missing key leaves it
     * null.
     */
    @SerializedName("IsBalanceTransferDone")
    private String isBalanceTransferDone;
    @SerializedName("Status")
    private String status;
    @SerializedName("TransactionSource")
    private String transactionSource;
    @SerializedName("Bank")
    private String bank;
    /**
     * Also typed Object, with the same JSON-dependent runtime types as stan.
     */
    @SerializedName("UIDAIAuthenticationCode")
    private Object uIDAIAuthenticationCode;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("ClientTransactionID")
    private String clientTransactionID;
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @SerializedName("Amount")
    private String amount;
    /**
     * Has no SerializedName, so it is not one of the server's capitalised keys. Being boxed,
     * getCheked returns null until setCheked is called, and setCheked accepts null too.
     */
    private Boolean isCheked;

    public Boolean getCheked() {
        return isCheked;
    }

    public void setCheked(Boolean cheked) {

        isCheked = cheked;
    }

    public String getStatus() {
        return status;
    }

    public String getBank() {
        return bank;
    }

    public String getTransactionSource() {
        return transactionSource;
    }

    public String getSenderMobileNumber() {
        return senderMobileNumber;
    }

    public String getAmount() {
        return amount;
    }

    public Object getStan() {
        return stan;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getIsBalanceTransferDone() {
        return isBalanceTransferDone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setTransactionSource(String transactionSource) {
        this.transactionSource = transactionSource;
    }

    public void setSenderMobileNumber(String senderMobileNumber) {
        this.senderMobileNumber = senderMobileNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStan(Object stan) {
        this.stan = stan;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setIsBalanceTransferDone(String isBalanceTransferDone) {
        this.isBalanceTransferDone = isBalanceTransferDone;
    }

    /**
     * The setter is setrRN while the getter is getRRN; both reach the same rRN field.
     */
    public void setrRN(String rRN) {
        this.rRN = rRN;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setuIDAIAuthenticationCode(Object uIDAIAuthenticationCode) {
        this.uIDAIAuthenticationCode = uIDAIAuthenticationCode;
    }

    public void setClientTransactionID(String clientTransactionID) {
        this.clientTransactionID = clientTransactionID;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public String getRRN() {
        return rRN;
    }

    public String getType() {
        return type;
    }

    public Object getUIDAIAuthenticationCode() {
        return uIDAIAuthenticationCode;
    }

    public String getClientTransactionID() {
        return clientTransactionID;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
