/*
 * One fund request row with read-only access to sixteen text fields. Without @SerializedName, Gson
 * takes JSON keys from the field names, case included, so Trxnid and Wallettyp must be spelled
 * exactly as declared.
 */
package com.android.b2b.billguru.master.models;

public class FundAcceptModel {
    /**
     * Amounts and dates are plain strings, so a value like Amount arrives unparsed and any sum or
     * date comparison needs conversion first.
     */
    String

            Trxnid,
            Amount,
            UserName,
            UserDetails,
            RequestDate,
            PaymentMode,
            ChequeNo,
            ChequeDate,
            Remarks,
            RefNo,
            DepositBank,
            Approved,
            AcptReqDate,
            Wallettyp,
            FOSName;

    /**
     * DomainName uses the same name-based key mapping as the fields above it.
     */
    String DomainName;

    public String getTrxnid() {
        return Trxnid;
    }

    public String getAmount() {
        return Amount;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserDetails() {
        return UserDetails;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public String getChequeDate() {
        return ChequeDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRefNo() {
        return RefNo;
    }

    public String getDepositBank() {
        return DepositBank;
    }

    public String getApproved() {
        return Approved;
    }

    public String getAcptReqDate() {
        return AcptReqDate;
    }

    public String getWallettyp() {
        return Wallettyp;
    }

    public String getFOSName() {
        return FOSName;
    }

    public String getDomainName() {
        return DomainName;
    }
}
