/*
 * Holds one fund request history row: transaction id, bill name, user, amount, remarks, request,
 * acceptance and payment dates, approval, payment mode, cheque details, reference number, deposit
 * bank, wallet type, domain and FosName. Values stay strings exactly as received, and every getter
 * returns them unchanged, so a missing key gives null. Only PaymentDate and RequestDate have
 * setters; the other fields change only through deserialization.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundRequestHistory {

    @Expose
    @SerializedName("Trxnid")
    String Trxnid;
    @Expose
    @SerializedName("billName")
    String billName;
    @Expose
    @SerializedName("UserDetails")
    String UserDetails;
    @Expose
    @SerializedName("UserName")
    String UserName;
    /**
     * The JSON key is "Amount" but the field is lowercase amount; most other fields share their
     * key's spelling.
     */
    @Expose
    @SerializedName("Amount")
    String amount;
    @Expose
    @SerializedName("Remarks")
    String Remarks;

    /**
     * The blank lines between annotations and fields, here and below, do not affect the mapping;
     * each annotation still applies to the next field.
     */
    @Expose
    @SerializedName("AcptReqDate")

    String AcptReqDate;

    @Expose
    @SerializedName("Approved")
    String Approved;

    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    /**
     * Declared after its getter and setter but mapped like the other fields.
     */
    @Expose
    @SerializedName("PaymentDate")
    String PaymentDate;


    @Expose
    @SerializedName("PaymentMode")
    String PaymentMode;
    @Expose

    @SerializedName("ChequeNo")
    String ChequeNo;

    @Expose
    @SerializedName("RequestDate")
    String RequestDate;

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }
    @Expose

    @SerializedName("ChequeDate")
    String  ChequeDate;
    @Expose

    @SerializedName("RefNo")
    String RefNo;
    @Expose

    @SerializedName("DepositBank")
    String DepositBank;
    @Expose

    @SerializedName("Wallettyp")
    String Wallettyp;
    @Expose
    @SerializedName("DomainName")
    String DomainName;
    @Expose

    @SerializedName("FosName")
    String FosName;

    public String getTrxnid() {
        return Trxnid;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserDetails() {
        return UserDetails;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getAcptReqDate() {
        return AcptReqDate;
    }

    public String getApproved() {
        return Approved;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public String getBillName() {
        return billName;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public String getChequeDate() {
        return ChequeDate;
    }

    public String getRefNo() {
        return RefNo;
    }

    public String getDepositBank() {
        return DepositBank;
    }

    public String getWallettyp() {
        return Wallettyp;
    }

    public String getDomainName() {
        return DomainName;
    }

    public String getFosName() {
        return FosName;
    }
}
