/*
 * Gson builds one of these for each transaction history record, binding each field to the JSON key
 * named in its annotation. The keys mix snake_case, camelCase and capitalised forms, so the
 * annotation, not the field name, decides what is read. Accessors pass values through untouched,
 * and toString writes out every field on one line.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

public class DMTEkoHistoryData {
    /**
     * Money values are held as doubles. A key absent from the JSON leaves them at 0.0, which
     * nothing here tells apart from a real zero.
     */
    @SerializedName("surcharge")
    private double surcharge;

    @SerializedName("OperatorName")
    private String operatorName;

    @SerializedName("amount")
    private double amount;

    @SerializedName("collectedAmount")
    private double collectedAmount;

    /**
     * Integer ids are bound to int, so Gson fails the whole parse if the JSON carries a fractional
     * value or one beyond the int range for any of them.
     */
    @SerializedName("MasterReferenceId")
    private int masterReferenceId;

    @SerializedName("sender_name")
    private String senderName;

    /**
     * RowNum and TotalRecords are read separately for each record; nothing here relates one to the
     * other or checks that a row number lies within the total.
     */
    @SerializedName("RowNum")
    private int rowNum;

    /**
     * tid, recipientid and account are kept as strings, so leading zeros or letters in those
     * values survive parsing.
     */
    @SerializedName("tid")
    private String tid;

    @SerializedName("ServiceId")
    private int serviceId;

    @SerializedName("TotalSurcharge")
    private double totalSurcharge;

    @SerializedName("client_ref_id")
    private int clientRefId;

    @SerializedName("bank")
    private String bank;

    @SerializedName("ServiceName")
    private String serviceName;

    @SerializedName("NetAmount")
    private double netAmount;

    @SerializedName("TotalRecords")
    private int totalRecords;

    @SerializedName("recipientid")
    private String recipientid;

    @SerializedName("displaymessage")
    private String displaymessage;

    @SerializedName("recipient_name")
    private String recipientName;

    /**
     * customer_id is the only long field, so a value such as 9876543210, which would overflow int,
     * still parses here.
     */
    @SerializedName("customer_id")
    private long customerId;

    @SerializedName("ApiId")
    private int apiId;

    @SerializedName("account")
    private String account;

    /**
     * status is free text; this class enforces no set of allowed values.
     */
    @SerializedName("status")
    private String status;

    public void setSurcharge(double surcharge){
        this.surcharge = surcharge;
    }

    public double getSurcharge(){
        return surcharge;
    }

    public void setOperatorName(String operatorName){
        this.operatorName = operatorName;
    }

    public String getOperatorName(){
        return operatorName;
    }

    public void setAmount(double amount){
        this.amount = amount;
    }

    public double getAmount(){
        return amount;
    }

    public void setCollectedAmount(double collectedAmount){
        this.collectedAmount = collectedAmount;
    }

    public double getCollectedAmount(){
        return collectedAmount;
    }

    public void setMasterReferenceId(int masterReferenceId){
        this.masterReferenceId = masterReferenceId;
    }

    public int getMasterReferenceId(){
        return masterReferenceId;
    }

    public void setSenderName(String senderName){
        this.senderName = senderName;
    }

    public String getSenderName(){
        return senderName;
    }

    public void setRowNum(int rowNum){
        this.rowNum = rowNum;
    }

    public int getRowNum(){
        return rowNum;
    }

    public void setTid(String tid){
        this.tid = tid;
    }

    public String getTid(){
        return tid;
    }

    public void setServiceId(int serviceId){
        this.serviceId = serviceId;
    }

    public int getServiceId(){
        return serviceId;
    }

    public void setTotalSurcharge(double totalSurcharge){
        this.totalSurcharge = totalSurcharge;
    }

    public double getTotalSurcharge(){
        return totalSurcharge;
    }

    public void setClientRefId(int clientRefId){
        this.clientRefId = clientRefId;
    }

    public int getClientRefId(){
        return clientRefId;
    }

    public void setBank(String bank){
        this.bank = bank;
    }

    public String getBank(){
        return bank;
    }

    public void setServiceName(String serviceName){
        this.serviceName = serviceName;
    }

    public String getServiceName(){
        return serviceName;
    }

    public void setNetAmount(double netAmount){
        this.netAmount = netAmount;
    }

    public double getNetAmount(){
        return netAmount;
    }

    public void setTotalRecords(int totalRecords){
        this.totalRecords = totalRecords;
    }

    public int getTotalRecords(){
        return totalRecords;
    }

    public void setRecipientid(String recipientid){
        this.recipientid = recipientid;
    }

    public String getRecipientid(){
        return recipientid;
    }

    public void setDisplaymessage(String displaymessage){
        this.displaymessage = displaymessage;
    }

    public String getDisplaymessage(){
        return displaymessage;
    }

    public void setRecipientName(String recipientName){
        this.recipientName = recipientName;
    }

    public String getRecipientName(){
        return recipientName;
    }

    public void setCustomerId(long customerId){
        this.customerId = customerId;
    }

    public long getCustomerId(){
        return customerId;
    }

    public void setApiId(int apiId){
        this.apiId = apiId;
    }

    public int getApiId(){
        return apiId;
    }

    public void setAccount(String account){
        this.account = account;
    }

    public String getAccount(){
        return account;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    /**
     * Each value is wrapped in single quotes, numbers included, so amount 150.5 prints as amount =
     * '150.5', and null references print as null. Four labels (sender_name, client_ref_id,
     * recipient_name, customer_id) echo the JSON key, while the rest use the field name.
     */
    @Override
    public String toString(){
        return
                "DMTEkoHistoryData{" +
                        "surcharge = '" + surcharge + '\'' +
                        ",operatorName = '" + operatorName + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",collectedAmount = '" + collectedAmount + '\'' +
                        ",masterReferenceId = '" + masterReferenceId + '\'' +
                        ",sender_name = '" + senderName + '\'' +
                        ",rowNum = '" + rowNum + '\'' +
                        ",tid = '" + tid + '\'' +
                        ",serviceId = '" + serviceId + '\'' +
                        ",totalSurcharge = '" + totalSurcharge + '\'' +
                        ",client_ref_id = '" + clientRefId + '\'' +
                        ",bank = '" + bank + '\'' +
                        ",serviceName = '" + serviceName + '\'' +
                        ",netAmount = '" + netAmount + '\'' +
                        ",totalRecords = '" + totalRecords + '\'' +
                        ",recipientid = '" + recipientid + '\'' +
                        ",displaymessage = '" + displaymessage + '\'' +
                        ",recipient_name = '" + recipientName + '\'' +
                        ",customer_id = '" + customerId + '\'' +
                        ",apiId = '" + apiId + '\'' +
                        ",account = '" + account + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
