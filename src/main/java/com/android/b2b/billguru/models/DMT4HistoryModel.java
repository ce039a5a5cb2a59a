/*
 * Holds one transaction history row: sender, account, bank, IFSC, operator, amount, status, date,
 * reason, type and several transaction references, all kept as strings. Every getter replaces a
 * missing value with "NA", so display code never sees null. toString prints the raw fields and can
 * show null. Implementing Serializable lets a whole row pass through Java object serialization.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default id is computed from the class shape. Rows
 * serialized before a field is added or removed cannot be read back after the change.
 */
public class DMT4HistoryModel implements Serializable {


    @Expose
    @SerializedName("Number")
    String Number;


    @Expose
    @SerializedName("Sendername")
    String Sendername;
    @Expose
    @SerializedName("Accountno")
    String Accountno;
    @Expose
    @SerializedName("Accountname")
    String Accountname;
    @Expose
    @SerializedName("Bankname")
    String Bankname;
    @Expose
    @SerializedName("IFSC")
    String IFSC;
    @Expose
    @SerializedName("OptID")
    String OptID;
    @Expose
    @SerializedName("Status")
    String Status;
    @Expose
    @SerializedName("Trxndate")
    String Trxndate;
    @Expose
    @SerializedName("Reason")
    String Reason;
    @Expose
    @SerializedName("Trxntype")
    String Trxntype;
    @Expose
    @SerializedName("Amount")
    String Amount;
    @Expose
    @SerializedName("OperatorName")
    String OperatorName;
    /**
     * "Trxnnoref", "Trxn_ref" and "Trxnid" are three distinct JSON keys, each mapped to its own
     * field, so keep each annotation value as it is.
     */
    @Expose
    @SerializedName("Trxnnoref")
    String Trxnnoref;
    @Expose
    @SerializedName("Trxn_ref")
    String Trxn_ref;
    /**
     * Unlike its neighbours the Java name starts lowercase, but the JSON key is still "Trxnid".
     */
    @Expose
    @SerializedName("Trxnid")
    String trxnId;

    public String getTrxnId() {
        // Example: a row without "Trxnid" returns "NA" here, while toString shows trxnId='null'.
        return trxnId==null?"NA":trxnId;
    }

    public String getNumber() {
        return Number==null?"NA":Number;
    }

    public String getSendername() {
        return Sendername==null?"NA":Sendername;
    }

    public String getAccountno() {
        return Accountno==null?"NA":Accountno;
    }

    public String getAccountname() {
        return Accountname==null?"NA":Accountname;
    }

    public String getBankname() {
        return Bankname==null?"NA":Bankname;
    }

    public String getIFSC() {
        return IFSC==null?"NA":IFSC;
    }

    public String getOptID() {
        return OptID==null?"NA":OptID;
    }

    public String getStatus() {
        return Status==null?"NA":Status;
    }

    public String getTrxndate() {
        return Trxndate==null?"NA":Trxndate;
    }

    public String getReason() {
        return Reason==null?"NA":Reason;
    }

    public String getTrxntype() {
        return Trxntype==null?"NA":Trxntype;
    }

    public String getAmount() {
        return Amount==null?"NA":Amount;
    }

    public String getOperatorName() {
        return OperatorName==null?"NA":OperatorName;
    }

    public String getTrxnnoref() {
        return Trxnnoref==null?"NA":Trxnnoref;
    }

    public String getTrxn_ref() {
        return Trxn_ref==null?"NA":Trxn_ref;
    }

    @Override
    public String toString() {
        // Lists trxnId first, then the other fields in declaration order, using raw values rather
        // than the "NA" getters.
        return "DMT4HistoryModel{" +
                "trxnId='" + trxnId + '\'' +
                ", Number='" + Number + '\'' +
                ", Sendername='" + Sendername + '\'' +
                ", Accountno='" + Accountno + '\'' +
                ", Accountname='" + Accountname + '\'' +
                ", Bankname='" + Bankname + '\'' +
                ", IFSC='" + IFSC + '\'' +
                ", OptID='" + OptID + '\'' +
                ", Status='" + Status + '\'' +
                ", Trxndate='" + Trxndate + '\'' +
                ", Reason='" + Reason + '\'' +
                ", Trxntype='" + Trxntype + '\'' +
                ", Amount='" + Amount + '\'' +
                ", OperatorName='" + OperatorName + '\'' +
                ", Trxnnoref='" + Trxnnoref + '\'' +
                ", Trxn_ref='" + Trxn_ref + '\'' +
                '}';
    }
}
