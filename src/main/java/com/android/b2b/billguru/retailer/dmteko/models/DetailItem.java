/*
 * Gson maps one transaction entry from the detail array of a DataItem onto this holder, and the
 * accessors hand values back unchanged. It is Serializable, so a DataItem holding a list of these
 * can be serialized as a whole.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no toString override, printing an instance gives only its class name and hash code.
 */
public class DetailItem implements Serializable {
    @SerializedName("tid")
    private String tid;

    @SerializedName("amount")
    private double amount;

    @SerializedName("bank_ref_num")
    private String bankRefNum;

    @SerializedName("message")
    private String message;

    @SerializedName("surcharge")
    private double surcharge;

    @SerializedName("displaymessage")
    private String displaymessage;

    /**
     * The transaction date stays a raw string; nothing here parses or checks its format, so any
     * date handling is left to callers.
     */
    @SerializedName("transactiondate")
    private String transactiondate;

    /**
     * status and txstatus_desc are separate free-text strings, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("status")
    private String status;

    /**
     * client_ref_id is an int, so a non-numeric or out-of-range reference makes Gson fail on the
     * whole response.
     */
    @SerializedName("client_ref_id")
    private int clientRefId;

    @SerializedName("txstatus_desc")
    private String txstatusDesc;

    public void setSurcharge(double surcharge){
        this.surcharge = surcharge;
    }

    public double getSurcharge(){
        return surcharge;
    }

    public void setClientRefId(int clientRefId){
        this.clientRefId = clientRefId;
    }

    public int getClientRefId(){
        return clientRefId;
    }

    public void setAmount(double amount){
        this.amount = amount;
    }

    public double getAmount(){
        return amount;
    }

    public void setTransactiondate(String transactiondate){
        this.transactiondate = transactiondate;
    }

    public String getTransactiondate(){
        return transactiondate;
    }

    public void setTxstatusDesc(String txstatusDesc){
        this.txstatusDesc = txstatusDesc;
    }

    public String getTxstatusDesc(){
        return txstatusDesc;
    }

    public void setDisplaymessage(String displaymessage){
        this.displaymessage = displaymessage;
    }

    public String getDisplaymessage(){
        return displaymessage;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setBankRefNum(String bankRefNum){
        this.bankRefNum = bankRefNum;
    }

    public String getBankRefNum(){
        return bankRefNum;
    }

    public void setTid(String tid){
        this.tid = tid;
    }

    public String getTid(){
        return tid;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }
}
