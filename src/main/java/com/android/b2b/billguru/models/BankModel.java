/*
 * Gson model of one bank entry, mapping the snake_case keys bank_code, bank_name and
 * is_without_ifsc onto fields. The IFSC flag is kept as the raw string, so any test of it is a
 * string comparison, and a missing key leaves it null.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank of a bank list: its code, its name and whether it takes transfers without an IFSC
 * ("1") or needs one ("0").
 */
public class BankModel {
    @Expose
    @SerializedName("bank_code")
    String bankCode;
    @Expose
    @SerializedName("bank_name")
    String bankName;
    @Expose
    @SerializedName("is_without_ifsc")
    String isWithoutIfsc;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIsWithoutIfsc() {
        return isWithoutIfsc;
    }

    public void setIsWithoutIfsc(String isWithoutIfsc) {
        this.isWithoutIfsc = isWithoutIfsc;
    }

    /**
     * Prints all three fields on one line; a null field prints as null.
     */
    @Override
    public String toString() {
        return "BankModel{" +
                "bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", isWithoutIfsc='" + isWithoutIfsc + '\'' +
                '}';
    }
}
