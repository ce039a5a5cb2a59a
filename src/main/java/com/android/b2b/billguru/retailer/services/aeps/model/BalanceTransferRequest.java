/*
 * Carries the body of a balance-transfer call: account number, IFSC code, recipient name, payment
 * mode, user name and password, the OTP with its transaction id, and objList, a list of amount and
 * transaction id pairs. Gson writes each field under the exact key in its SerializedName, so
 * renaming a field leaves the JSON unchanged but editing an annotation changes it. The setters and
 * getters only store and return values; nothing here checks that a field is filled.
 */
package com.android.b2b.billguru.retailer.services.aeps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceTransferRequest {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("OTPTransactionId")
    private String oTPTransactionId;
    @SerializedName("IFSCCode")
    private String iFSCCode;
    @SerializedName("RecipientName")
    private String recipientName;
    @SerializedName("RechargeType")
    private String rechargeType;
    @SerializedName("OTP")
    private String oTP;
    /**
     * Its key is lowercase objList, unlike the other keys; each element serializes as its own
     * Amount and TransactionID pair.
     */
    @SerializedName("objList")
    private List<ObjListItem> objList;
    @SerializedName("Password")
    private String password;
    @SerializedName("PaymentMode")
    private String paymentMode;
    @SerializedName("AccountNumber")
    private String accountNumber;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setoTPTransactionId(String oTPTransactionId) {
        this.oTPTransactionId = oTPTransactionId;
    }

    public void setiFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setoTP(String oTP) {
        this.oTP = oTP;
    }

    /**
     * Stores the caller's list itself, so items later added to or removed from that list still
     * appear when the request is serialized.
     */
    public void setObjList(List<ObjListItem> objList) {
        this.objList = objList;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getOTPTransactionId() {
        return oTPTransactionId;
    }

    public String getIFSCCode() {
        return iFSCCode;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getOTP() {
        return oTP;
    }

    public List<ObjListItem> getObjList() {
        return objList;
    }

    public String getPassword() {
        return password;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
