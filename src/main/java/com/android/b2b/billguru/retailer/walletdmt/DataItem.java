/*
 * Holds one transaction record from a reference-detail reply, mapped from JSON by Gson through the
 * @SerializedName keys on its private fields. It has only getters, so its values come only from
 * deserialization. A key missing from the JSON leaves a String field null and a numeric field 0.
 * It is Serializable so that ReferenceDetailsAdapter can place a whole record in a Bundle for
 * WalletDMTInvoice.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

    /**
     * The JSON key ends in an upper-case "ID", unlike the "Id" suffix on the other keys. Gson
     * matches keys case-sensitively, so the annotation must match this spelling exactly or the
     * field stays null.
     */
    @SerializedName("BankTransactionID")
    private String banktransactionId;
    public double getAmount() {
        return amount;
    }

    public String getBanktransactionId() {
        return banktransactionId;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Mobile numbers are kept as long because a ten-digit value such as 9876543210 is larger than
     * the int maximum of 2147483647.
     */
    public long getBeneficiaryMobileNo() {
        return beneficiaryMobileNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getBeneficiaryBankName() {
        return beneficiaryBankName;
    }

    public long getSenderMobileNo() {
        return senderMobileNo;
    }

    public String getBeneficiaryAccountNo() {
        return beneficiaryAccountNo;
    }

    public int getMasterReferenceId() {
        return masterReferenceId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public int getUserId() {
        return userId;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public String getBeneficiaryIFSCCode() {
        return beneficiaryIFSCCode;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    /**
     * Parsed as a double, so the adapter's "%s" formatting shows a decimal part; for example, 500
     * appears as 500.0.
     */
    @SerializedName("Amount")
    private double amount;

    @SerializedName("Reason")
    private String reason;

    @SerializedName("Status")
    private String status;

    @SerializedName("BeneficiaryMobileNo")
    private long beneficiaryMobileNo;

    @SerializedName("OperatorName")
    private String operatorName;

    @SerializedName("BeneficiaryBankName")
    private String beneficiaryBankName;

    @SerializedName("SenderMobileNo")
    private long senderMobileNo;

    @SerializedName("BeneficiaryAccountNo")
    private String beneficiaryAccountNo;

    @SerializedName("MasterReferenceId")
    private int masterReferenceId;

    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    @SerializedName("ClientRefId")
    private String clientRefId;

    @SerializedName("ReferenceId")
    private int referenceId;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("TransactionMode")
    private String transactionMode;

    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * Unlike every other key here, this one is lower-case, so a reply that sends "Id" would leave
     * this field at 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("BeneficiaryIFSCCode")
    private String beneficiaryIFSCCode;

    @SerializedName("BeneficiaryId")
    private String beneficiaryId;
}
