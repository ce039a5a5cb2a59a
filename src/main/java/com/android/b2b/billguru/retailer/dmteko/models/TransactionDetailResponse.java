/*
 * Holds one bank transfer's transaction details as Gson fills them from a JSON response, with one
 * getter and setter per field and no logic between them. Because the class is Serializable, an
 * instance can travel in an Intent or Bundle extra, provided the detail list and its DetailItem
 * entries are serializable too. Fields typed double, int or long take their zero default when
 * their key is missing. The boxed Double fields stay null instead, so callers must null-check
 * getCollectedAmount, getNetAmount and getTotalSurcharge before unboxing.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionDetailResponse implements Serializable
{

    @SerializedName("account")
    private String account;
    /**
     * amount and surcharge are primitives: when the JSON value is null or the key is absent, Gson
     * leaves them at 0.0 rather than null.
     */
    @SerializedName("amount")
    private double amount;

    /**
     * Key names mix casing, as in ApiId, MasterReferenceId and ServiceId. Gson matches these keys
     * exactly as written in each annotation, so the field name can change but the string cannot.
     */
    @SerializedName("ApiId")
    private int apiId;
    @SerializedName("bank")
    private String bank;
    @SerializedName("bank_ref_num")
    private String bankRefNum;
    /**
     * Stored as an int, so Gson must read this key as a number; a value it cannot read as an int
     * makes the whole parse fail.
     */
    @SerializedName("client_ref_id")
    private int clientRefId;
    /**
     * Boxed Double: this is null when the key is missing or null, unlike the primitive amount and
     * surcharge.
     */
    @SerializedName("collectedAmount")
    private Double collectedAmount;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("detail")
    private List<DetailItem> detail;
    @SerializedName("displaymessage")
    private String displaymessage;
    private String ifscId;
    @SerializedName("MasterReferenceId")
    private int masterReferenceId;
    @SerializedName("message")
    private String message;
    @SerializedName("NetAmount")
    private Double netAmount;
    @SerializedName("OperatorName")
    private String operatorName;
    @SerializedName("recipient_name")
    private String recipientName;
    @SerializedName("recipientid")
    private String recipientid;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("ServiceId")
    private int serviceId;
    /**
     * The key string ServieName is matched exactly, so it must stay in step with the JSON it reads
     * and not be changed on its own.
     */
    @SerializedName("ServieName")
    private String servieName;
    @SerializedName("status")
    private String status;
    @SerializedName("surcharge")
    private double surcharge;
    @SerializedName("tid")
    private String tid;
    @SerializedName("TotalSurcharge")
    private Double totalSurcharge;

    @SerializedName("transactiondate")
    private String transactiondate;
    @SerializedName("txstatus_desc")
    private String txstatusDesc;
    /**
     * The field name is capitalized, so setCreatedDate assigns it without this; the JSON key is
     * also CreatedDate.
     */
    @SerializedName("CreatedDate")
    private String CreatedDate;
    /**
     * TransacationType is the exact key Gson looks for; getTransacationType returns null when the
     * response lacks it.
     */
    @SerializedName("TransacationType")
    private String transacationType;
    /**
     * Has no annotation, so Gson maps it by its field name. Being a long, it holds 0 when absent
     * and cannot keep leading zeros of a phone number.
     */
    private long senderMobileNumber;


    public String getTransacationType() {
        return transacationType;
    }

    public void setTransacationType(String transacationType) {
        this.transacationType = transacationType;
    }




    public long getSenderMobileNumber() {
        return senderMobileNumber;
    }

    public void setSenderMobileNumber(long senderMobileNumber) {
        this.senderMobileNumber = senderMobileNumber;
    }

    public void setIfscId(String ifscId) {
        this.ifscId = ifscId;
    }



    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public double getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }

    public int getClientRefId() {
        return clientRefId;
    }

    public void setClientRefId(int clientRefId) {
        this.clientRefId = clientRefId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransactiondate() {
        return transactiondate;
    }

    public void setTransactiondate(String transactiondate) {
        this.transactiondate = transactiondate;
    }

    public String getTxstatusDesc() {
        return txstatusDesc;
    }

    public void setTxstatusDesc(String txstatusDesc) {
        this.txstatusDesc = txstatusDesc;
    }

    public String getDisplaymessage() {
        return displaymessage;
    }

    public void setDisplaymessage(String displaymessage) {
        this.displaymessage = displaymessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBankRefNum() {
        return bankRefNum;
    }

    public void setBankRefNum(String bankRefNum) {
        this.bankRefNum = bankRefNum;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOperatorName(String operatorName){
        this.operatorName=operatorName;
    }

    public String getOperatorName(){
        return operatorName;
    }

    public void setCollectedAmount(Double collectedAmount){
        this.collectedAmount=collectedAmount;
    }

    public Double getCollectedAmount(){
        return collectedAmount;
    }

    public void setMasterReferenceId(int masterReferenceId){
        this.masterReferenceId=masterReferenceId;
    }

    public int getMasterReferenceId(){
        return masterReferenceId;
    }

    public void setServieName(String servieName){
        this.servieName=servieName;
    }

    public String getServieName(){
        return servieName;
    }

    public void setSenderName(String senderName){
        this.senderName=senderName;
    }

    public String getSenderName(){
        return senderName;
    }

    public void setServiceId(int serviceId){
        this.serviceId=serviceId;
    }

    public int getServiceId(){
        return serviceId;
    }

    public void setTotalSurcharge(Double totalSurcharge){
        this.totalSurcharge=totalSurcharge;
    }

    public Double getTotalSurcharge(){
        return totalSurcharge;
    }

    public void setBank(String bank){
        this.bank=bank;
    }

    public String getBank(){
        return bank;
    }

    public void setNetAmount(Double netAmount){
        this.netAmount=netAmount;
    }

    public Double getNetAmount(){
        return netAmount;
    }

    public void setRecipientid(String recipientid){
        this.recipientid=recipientid;
    }

    public String getRecipientid(){
        return recipientid;
    }

    public void setDetail(List<DetailItem> detail){
        this.detail=detail;
    }

    /**
     * Returns the stored list instance itself, so changes made through it change this object's
     * state.
     */
    public List<DetailItem> getDetail(){
        return detail;
    }

    public void setRecipientName(String recipientName){
        this.recipientName=recipientName;
    }

    public String getRecipientName(){
        return recipientName;
    }

    public void setCustomerId(String customerId){
        this.customerId=customerId;
    }

    public String getCustomerId(){
        return customerId;
    }

    public void setApiId(int apiId){
        this.apiId=apiId;
    }

    public int getApiId(){
        return apiId;
    }

    public void setAccount(String account){
        this.account=account;
    }

    public String getAccount(){
        return account;
    }

    /**
     * A second setter for ifscId under another name. It does the same as setIfscId, so either call
     * sets the value that getIfscId returns.
     */
    public void setIfsctId(String ifscId){
        this.ifscId=ifscId;
    }

    public String getIfscId(){
        return ifscId;
    }
}
