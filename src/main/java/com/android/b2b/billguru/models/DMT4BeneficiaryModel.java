/*
 * Holds one record from the "beneficiary" array: bank, id, mobile, account, name, IFSC, an imps
 * value, a status and the last success date and imps value. Only the account, name and ifsc
 * getters substitute "NA" for a missing value; the others return null as read. Every field has a
 * setter, so a record can also be filled in code.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DMT4BeneficiaryModel  {

    @Expose
    @SerializedName("bank")
    String bank;

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("mobile")
    String mobile;

    @Expose
    @SerializedName("imps")
    String imps;

    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("account")
    String account;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("last_success_date")
    String last_success_date;
    @Expose
    @SerializedName("last_success_imps")
    String last_success_imps;

    public String getImps() {
        return imps;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns "NA" instead of null, so views can show the value directly. getName and getIfsc do
     * the same.
     */
    public String getAccount() {
        return account==null?"NA":account;
    }

    public String getName() {
        return name==null?"NA":name;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Declared apart from the other fields but mapped the same way, from the lowercase "ifsc" key.
     */
    @Expose
    @SerializedName("ifsc")
    String ifsc;

    public String getIfsc() {
        return ifsc==null?"NA":ifsc;
    }

    /**
     * Has no fallback, so a missing "bank" key yields null.
     */
    public String getBank() {
        return bank;
    }

    public String getId() {
        return id;
    }

    public String getLast_success_date() {
        return last_success_date;
    }

    public String getLast_success_imps() {
        return last_success_imps;
    }

    public void setImps(String imps) {
        this.imps = imps;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_success_date(String last_success_date) {
        this.last_success_date = last_success_date;
    }

    public void setLast_success_imps(String last_success_imps) {
        this.last_success_imps = last_success_imps;
    }
}
