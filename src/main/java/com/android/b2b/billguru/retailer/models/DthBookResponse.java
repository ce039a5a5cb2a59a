/*
 * Plain data holder with setters, getters and a debug toString. No field carries a Gson
 * annotation, so if Gson parses it, its default naming matches each field to a JSON key equal to
 * the Java field name. Numeric fields are primitives and read as 0 when unset, while string fields
 * read as null.
 */
package com.android.b2b.billguru.retailer.models;

public class DthBookResponse {

    /**
     * Declared apart from the other string fields but handled the same way.
     */
    private String stb;

    /**
     * package is a reserved word in Java, so the field for that value is named jsonMemberPackage;
     * toString still labels it package.
     */
    private String status, operatorName, email, jsonMemberPackage, address, amount, dateTime, transactionId, aPIReferenceId, paymentType, customerName;
    /**
     * Plain ints hold values only up to 2147483647 and are never null, so an unset value and a
     * real 0 look the same.
     */
    private int rowNumber, totalCount, totalRecord, id, refID, rechargeID;
    /**
     * Kept as a long so values beyond the int limit fit, e.g. 9876543210 exceeds 2147483647.
     * Because it is a number, any leading zeros are lost.
     */
    private long mobileNumber;

    public void setStb(String stb) {
        this.stb = stb;
    }

    public String getStb() {
        return stb;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setJsonMemberPackage(String jsonMemberPackage) {
        this.jsonMemberPackage = jsonMemberPackage;
    }

    public String getJsonMemberPackage() {
        return jsonMemberPackage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * The accessors use APIReferenceId while the field is aPIReferenceId, so a JSON key matched by
     * field name would have to be aPIReferenceId.
     */
    public void setAPIReferenceId(String aPIReferenceId) {
        this.aPIReferenceId = aPIReferenceId;
    }

    public String getAPIReferenceId() {
        return aPIReferenceId;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setMobileNumber(long mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public long getMobileNumber() {
        return mobileNumber;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setRefID(int refID) {
        this.refID = refID;
    }

    public int getRefID() {
        return refID;
    }

    public void setRechargeID(int rechargeID) {
        this.rechargeID = rechargeID;
    }

    public int getRechargeID() {
        return rechargeID;
    }

    /**
     * Lists all nineteen fields in the same order as the accessor pairs above. Each value is
     * wrapped in quotes even when it is a number, e.g. rowNumber = '3', and a null string prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return
                "DthBookResponse{" +
                        "stb = '" + stb + '\'' +
                        ",status = '" + status + '\'' +
                        ",operatorName = '" + operatorName + '\'' +
                        ",email = '" + email + '\'' +
                        ",package = '" + jsonMemberPackage + '\'' +
                        ",address = '" + address + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",dateTime = '" + dateTime + '\'' +
                        ",transactionId = '" + transactionId + '\'' +
                        ",aPIReferenceId = '" + aPIReferenceId + '\'' +
                        ",rowNumber = '" + rowNumber + '\'' +
                        ",mobileNumber = '" + mobileNumber + '\'' +
                        ",totalCount = '" + totalCount + '\'' +
                        ",totalRecord = '" + totalRecord + '\'' +
                        ",paymentType = '" + paymentType + '\'' +
                        ",id = '" + id + '\'' +
                        ",customerName = '" + customerName + '\'' +
                        ",refID = '" + refID + '\'' +
                        ",rechargeID = '" + rechargeID + '\'' +
                        "}";
    }
}
