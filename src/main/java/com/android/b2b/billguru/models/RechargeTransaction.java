/*
 * Mutable bean for one transaction entry decoded from a JSON object, with a getter and a setter
 * per field. Every value, balances and amounts included, is held as a string, so any arithmetic
 * needs the caller to parse first.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeTransaction {

    @Expose
    @SerializedName("Id")
    private String Id;
    @Expose
    @SerializedName("UserId")
    private String UserId;
    /**
     * Old_Balance and New_Balance arrive as text. "150.50" and "100.50" differ by 50 only after
     * parsing to a number, and a string comparison would order "9" after "10".
     */
    @Expose
    @SerializedName("Old_Balance")
    private String Old_Balance;
    @Expose
    @SerializedName("New_Balance")
    private String New_Balance;
    @Expose
    @SerializedName("Trans_Type")
    private String Trans_Type;
    @Expose
    @SerializedName("Date")
    private String Date;
    @Expose
    @SerializedName("Remarks")
    private String Remarks;
    @Expose
    @SerializedName("Amount")
    private String Amount;
    @Expose
    @SerializedName("Cr_Dr_Type")
    private String Cr_Dr_Type;
    @Expose
    @SerializedName("Ref_No")
    private String Ref_No;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOld_Balance() {
        return Old_Balance;
    }

    public void setOld_Balance(String old_Balance) {
        Old_Balance = old_Balance;
    }

    public String getNew_Balance() {
        return New_Balance;
    }

    public void setNew_Balance(String new_Balance) {
        New_Balance = new_Balance;
    }

    public String getTrans_Type() {
        return Trans_Type;
    }

    public void setTrans_Type(String trans_Type) {
        Trans_Type = trans_Type;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCr_Dr_Type() {
        return Cr_Dr_Type;
    }

    public void setCr_Dr_Type(String cr_Dr_Type) {
        Cr_Dr_Type = cr_Dr_Type;
    }

    public String getRef_No() {
        return Ref_No;
    }

    public void setRef_No(String ref_No) {
        Ref_No = ref_No;
    }
}
