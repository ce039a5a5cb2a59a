/*
 * Plain holder for one beneficiary row. It has no Gson annotations, so every field is set by hand
 * through its setter. The bank can come in three forms (bank, bankName or bankCode), and getBank
 * folds them into one value. isActive and isVerified are kept as the provider's strings.
 */
package com.android.b2b.billguru.models;

/**
 * A beneficiary (payee account) of a DMT7/DMT8 sender, filled field by field from the provider's
 * beneficiary list.
 */
public class DMT7BeneficiaryModel {
    private String id;
    private String name;
    private String account;
    private String ifsc;
    private String bank;
    private String bankCode;
    private String bankName;
    private String beneficiaryType;
    private String isActive;
    private String isVerified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    /**
     * The bank sent as "bankname": the bank's name when one is set, else its code.
     */
    public String getBank() {
        // The fallback order is bank, then bankName, then bankCode. With bank null, bankName "X
        // Bank" and bankCode "XB", the result is "X Bank"; only when all three are null is the
        // result null.
        return bank != null ? bank : (bankName != null ? bankName : bankCode);
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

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

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }
}
