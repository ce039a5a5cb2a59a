/*
 * Gson reads one grouped history row into this holder: summary fields sit at the top level, and
 * the individual transaction entries arrive in the nested detail array as DetailItem objects.
 * Implementing Serializable lets the whole row, detail list included, go through Java
 * serialization.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class; adding or
 * removing a field changes it, and copies serialized before the change then fail to deserialize.
 */
public class DataItem  implements Serializable {
    @SerializedName("OperatorName")
    private String operatorName;

    /**
     * Amounts are doubles and default to 0.0 when the key is missing. Unlike DMTEkoHistoryData,
     * there is no amount, surcharge, tid or status for each transaction here; those live in each
     * DetailItem.
     */
    @SerializedName("collectedAmount")
    private double collectedAmount;

    @SerializedName("MasterReferenceId")
    private int masterReferenceId;

    @SerializedName("sender_name")
    private String senderName;

    /**
     * RowNum and TotalRecords default to 0 when absent, which callers cannot tell apart from a
     * real zero.
     */
    @SerializedName("RowNum")
    private int rowNum;

    @SerializedName("ServiceId")
    private int serviceId;

    @SerializedName("TotalSurcharge")
    private double totalSurcharge;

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

    /**
     * Null if the JSON has no detail key and empty for an empty array, so code iterating it must
     * handle both. The setter stores and the getter returns the same list object, so changes made
     * through getDetail() alter this row. Java serialization also needs the list itself to be
     * serializable, and the ArrayList Gson builds by default is.
     */
    @SerializedName("detail")
    private List<DetailItem> detail;

    @SerializedName("recipient_name")
    private String recipientName;

    /**
     * customer_id is a long, so values above 2147483647, the int maximum, still parse.
     */
    @SerializedName("customer_id")
    private long customerId;

    @SerializedName("ApiId")
    private int apiId;

    @SerializedName("account")
    private String account;

    public void setOperatorName(String operatorName){
        this.operatorName = operatorName;
    }

    public String getOperatorName(){
        return operatorName;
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

    public void setDetail(List<DetailItem> detail){
        this.detail = detail;
    }

    public List<DetailItem> getDetail(){
        return detail;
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

    /**
     * Concatenating detail calls the list's own toString, which calls toString on each DetailItem.
     * DetailItem defines none, so each entry prints as its class name and hash code rather than
     * its fields.
     */
    @Override
    public String toString(){
        return
                "DataItem{" +
                        "operatorName = '" + operatorName + '\'' +
                        ",collectedAmount = '" + collectedAmount + '\'' +
                        ",masterReferenceId = '" + masterReferenceId + '\'' +
                        ",sender_name = '" + senderName + '\'' +
                        ",rowNum = '" + rowNum + '\'' +
                        ",serviceId = '" + serviceId + '\'' +
                        ",totalSurcharge = '" + totalSurcharge + '\'' +
                        ",bank = '" + bank + '\'' +
                        ",serviceName = '" + serviceName + '\'' +
                        ",netAmount = '" + netAmount + '\'' +
                        ",totalRecords = '" + totalRecords + '\'' +
                        ",recipientid = '" + recipientid + '\'' +
                        ",detail = '" + detail + '\'' +
                        ",recipient_name = '" + recipientName + '\'' +
                        ",customer_id = '" + customerId + '\'' +
                        ",apiId = '" + apiId + '\'' +
                        ",account = '" + account + '\'' +
                        "}";
    }
}
