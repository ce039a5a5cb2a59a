/*
 * Holds one row of balance-transfer history as the server sends it. Gson fills each field from the
 * capitalised JSON key in its SerializedName. Every value, Amount and CreatedDate included, stays
 * a String, so callers parse numbers or dates themselves. Beside those keys it carries a checked
 * flag that none of the server's capitalised keys covers and that only setCheked changes.
 */
package com.android.b2b.billguru.retailer.services.aeps.model;

import com.google.gson.annotations.SerializedName;

public class BalanceTransferHistoryItem {

    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("TransactionID")
    private String transactionID;
    @SerializedName("BankRequestNumber")
    private String bankRequestNumber;
    @SerializedName("AgentID")
    private String agentID;
    @SerializedName("Status")
    private String status;
    @SerializedName("Amount")
    private String amount;
    /**
     * Kept apart from Status. The getter is getBTStatus while the setter is setbTStatus, so
     * callers must use each under its own name.
     */
    @SerializedName("BTStatus")
    private String bTStatus;
    @SerializedName("Mode")
    private String mode;
    @SerializedName("CreatedDate")
    private String createdDate;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Boxed, so getChecked returns null until setCheked has run, and a caller unboxing it to
     * boolean before then gets a NullPointerException.
     */
    private Boolean checked;

    public void setBankRequestNumber(String bankRequestNumber) {
        this.bankRequestNumber = bankRequestNumber;
    }

    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setbTStatus(String bTStatus) {
        this.bTStatus = bTStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getMode() {
        return mode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getBankRequestNumber() {
        return bankRequestNumber;
    }

    public String getAgentID() {
        return agentID;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getBTStatus() {
        return bTStatus;
    }

    /**
     * Takes a primitive, so the flag can be set true or false but never put back to null.
     */
    public void setCheked(boolean b) {
        checked = b;

    }

    public Boolean getChecked() {
        return checked;
    }
}
