/*
 * Describes one record of the "Data" array in a transfer response, filled by Gson from the key in
 * each @SerializedName. It implements Serializable so a record, or a list of them, can go through
 * Java serialization, and every field is a String or a primitive. Most keys have both a setter and
 * a getter, but ClientRefId has only a getter, so Gson's reflective parsing is the only thing that
 * sets it.
 */
package com.android.b2b.billguru.retailer.walletdmt.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

	@SerializedName("srvprovider")
	private String srvprovider;

	/**
	 * Charge and Cost are doubles while Amount is an int, so fractional values survive in these
	 * two but not in the amount.
	 */
	@SerializedName("Charge")
	private double charge;

	@SerializedName("trantype")
	private String trantype;

	@SerializedName("AccountNumber")
	private String accountNumber;

	@SerializedName("BankName")
	private String bankName;

	/**
	 * Primitive fields whose key is missing from the JSON keep their default 0, which can't be
	 * told apart from a real 0.
	 */
	@SerializedName("BeneficiaryId")
	private int beneficiaryId;

	@SerializedName("Status")
	private String status;

	@SerializedName("srvid")
	private String srvid;

	/**
	 * Kept as the raw text the server sent; no date parsing happens here.
	 */
	@SerializedName("trandatetime")
	private String trandatetime;

	@SerializedName("BeneficiaryMobileNo")
	private String beneficiaryMobileNo;

	@SerializedName("sendername")
	private String sendername;

	@SerializedName("Reason")
	private String reason;

	/**
	 * The leading underscore is part of the JSON key only; the Java field drops it.
	 */
	@SerializedName("_backTransId")
	private String backTransId;

	/**
	 * Gson reads this with its int adapter: 100 and 100.0 both give 100, but 100.5 can't be
	 * narrowed exactly, so parsing of the whole response fails with a JsonSyntaxException.
	 */
	@SerializedName("Amount")
	private int amount;

	@SerializedName("BeneficiaryName")
	private String beneficiaryName;

	@SerializedName("optref")
	private String optref;

	@SerializedName("ifsccode")
	private String ifsccode;

	@SerializedName("Cost")
	private double cost;

	@SerializedName("ReferenceId")
	private int referenceId;

	/**
	 * Unlike the other keys, this one has no setter and is not printed by toString.
	 */
	@SerializedName("ClientRefId")
    private String ClientRefId;

    public String getClientRefId() {
        return ClientRefId;
    }


	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getBankName(){
		return bankName;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setBeneficiaryMobileNo(String beneficiaryMobileNo){
		this.beneficiaryMobileNo = beneficiaryMobileNo;
	}

	public String getBeneficiaryMobileNo(){
		return beneficiaryMobileNo;
	}

	public void setSendername(String sendername){
		this.sendername = sendername;
	}

	public String getSendername(){
		return sendername;
	}

	public void setBackTransId(String backTransId){
		this.backTransId = backTransId;
	}

	public String getBackTransId(){
		return backTransId;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	public void setBeneficiaryName(String beneficiaryName){
		this.beneficiaryName = beneficiaryName;
	}

	public String getBeneficiaryName(){
		return beneficiaryName;
	}

	public void setCharge(double charge){
		this.charge = charge;
	}

	public double getCharge(){
		return charge;
	}

	public void setOptref(String optref){
		this.optref = optref;
	}

	public String getOptref(){
		return optref;
	}

	public void setIfsccode(String ifsccode){
		this.ifsccode = ifsccode;
	}

	public String getIfsccode(){
		return ifsccode;
	}

	public void setCost(double cost){
		this.cost = cost;
	}

	public double getCost(){
		return cost;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	public String getReason(){
		return reason;
	}

	public void setAccountNumber(String accountNumber){
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public void setReferenceId(int referenceId){
		this.referenceId = referenceId;
	}

	public int getReferenceId(){
		return referenceId;
	}

	public void setSrvprovider(String srvprovider){
		this.srvprovider = srvprovider;
	}

	public String getSrvprovider(){
		return srvprovider;
	}

	public void setSrvid(String srvid){
		this.srvid = srvid;
	}

	public String getSrvid(){
		return srvid;
	}

	public void setTrantype(String trantype){
		this.trantype = trantype;
	}

	public String getTrantype(){
		return trantype;
	}

	public void setTrandatetime(String trandatetime){
		this.trandatetime = trandatetime;
	}

	public String getTrandatetime(){
		return trandatetime;
	}

	public void setBeneficiaryId(int beneficiaryId){
		this.beneficiaryId = beneficiaryId;
	}

	public int getBeneficiaryId(){
		return beneficiaryId;
	}

	/**
	 * Prints every field except ClientRefId. Numbers are printed bare and strings are wrapped in
	 * quotes, so a null string shows as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"bankName='" + bankName + '\'' +
			", status='" + status + '\'' +
			", beneficiaryMobileNo='" + beneficiaryMobileNo + '\'' +
			", sendername='" + sendername + '\'' +
			", backTransId='" + backTransId + '\'' +
			", amount=" + amount +
			", beneficiaryName='" + beneficiaryName + '\'' +
			", charge=" + charge +
			", optref='" + optref + '\'' +
			", ifsccode='" + ifsccode + '\'' +
			", cost=" + cost +
			", reason='" + reason + '\'' +
			", accountNumber='" + accountNumber + '\'' +
			", referenceId=" + referenceId +
			", srvprovider='" + srvprovider + '\'' +
			", srvid='" + srvid + '\'' +
			", trantype='" + trantype + '\'' +
			", trandatetime='" + trandatetime + '\'' +
			", beneficiaryId=" + beneficiaryId +
			'}';
		}
}
