/*
 * Holds one wallet statement line, filled by Gson from each "Data" element of
 * WalletStatementResponse; balances, amount and date stay as raw strings, so callers parse or
 * format them themselves.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletStatement {
    /**
     * Every field is a String, Id and UserId included, so a missing key leaves null rather than
     * zero, and the getters return that null unchanged.
     */
    @Expose
    @SerializedName("Id")
    String id;
    @Expose
    @SerializedName("UserId")
    String UserId;
    @Expose
    @SerializedName("Old_Balance")
    String Old_Balance;
    @Expose
    @SerializedName("New_Balance")
    String New_Balance;
    @Expose
    @SerializedName("Trans_Type")
    String Trans_Type;
    /**
     * Date is kept as text in whatever format the server sends, and no parsing happens here.
     */
    @Expose
    @SerializedName("Date")
    String Date;
    @Expose
    @SerializedName("Remarks")
    String Remarks;
    @Expose
    @SerializedName("Amount")
    String Amount;
    @Expose
    @SerializedName("Cr_Dr_Type")
    String Cr_Dr_Type;
    @Expose
    @SerializedName("Balance")
    String Ref_No;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return UserId;
    }

    public String getOld_Balance() {
        return Old_Balance;
    }

    public String getNew_Balance() {
        return New_Balance;
    }

    public String getTrans_Type() {
        return Trans_Type;
    }

    public String getDate() {
        return Date;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getAmount() {
        return Amount;
    }

    public String getCr_Dr_Type() {
        return Cr_Dr_Type;
    }

    public String getRef_No() {
        return Ref_No;
    }
}
