/*
 * Maps one entry of the fund-collection history list, filled by Gson from the key in each
 * @SerializedName and read back through plain getters and setters. Most values, the amount
 * included, stay as the raw strings the server sent, and only the record count and id are parsed
 * into ints. Nothing here checks, converts or relates the fields.
 */
package com.android.b2b.billguru.retailer.walletdmt.model;

import com.google.gson.annotations.SerializedName;

public class FundCollectionItem{

	/**
	 * A count carried on each item rather than on the list, and 0 when the key is missing.
	 */
	@SerializedName("totalRecords")
	private int totalRecords;

	@SerializedName("OwnerName")
	private String ownerName;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("BankInternalTransactionNumber")
	private String bankInternalTransactionNumber;

	@SerializedName("CustomerCode")
	private String customerCode;

	/**
	 * "MODE", "AMT" and "UTR" must match exactly, case included; for a key such as "Mode" Gson
	 * would leave the field null.
	 */
	@SerializedName("MODE")
	private String mODE;

	@SerializedName("PayeeName")
	private String payeeName;

	/**
	 * Kept as text, so any arithmetic needs a parse by the caller. For example,
	 * Double.parseDouble("250.00") gives 250.0, and a null or non-numeric value throws at that
	 * point, not during JSON parsing.
	 */
	@SerializedName("AMT")
	private String aMT;

	@SerializedName("PayeeBankIFSC")
	private String payeeBankIFSC;

	@SerializedName("PayeePaymentDate")
	private String payeePaymentDate;

	/**
	 * The JSON key SENDER_REMARK lands in this field whatever its Java name, and
	 * getModifiedDate/setModifiedDate read and write it. Because it is typed as Object, Gson fills
	 * it with whatever shape the value has: a String for text, a Double for a number, a Map or
	 * List for nested JSON, or null.
	 */
	@SerializedName("SENDER_REMARK")
	private Object modifiedDate;

	@SerializedName("CustomerAccountNo")
	private String customerAccountNo;

	/**
	 * Defaults to 0 when the key is absent, like totalRecords.
	 */
	@SerializedName("fundCollectionId")
	private int fundCollectionId;

	@SerializedName("VirtualACCode")
	private String virtualACCode;

	@SerializedName("Reason")
	private String reason;

	@SerializedName("UTR")
	private String uTR;

	/**
	 * CreatedDate and PayeePaymentDate are raw strings; no date format is assumed or checked.
	 */
	@SerializedName("CreatedDate")
	private String createdDate;

	@SerializedName("PayeeAccountNumber")
	private String payeeAccountNumber;

	public void setTotalRecords(int totalRecords){
		this.totalRecords = totalRecords;
	}

	public int getTotalRecords(){
		return totalRecords;
	}

	public void setOwnerName(String ownerName){
		this.ownerName = ownerName;
	}

	public String getOwnerName(){
		return ownerName;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setBankInternalTransactionNumber(String bankInternalTransactionNumber){
		this.bankInternalTransactionNumber = bankInternalTransactionNumber;
	}

	public String getBankInternalTransactionNumber(){
		return bankInternalTransactionNumber;
	}

	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public void setMODE(String mODE){
		this.mODE = mODE;
	}

	public String getMODE(){
		return mODE;
	}

	public void setPayeeName(String payeeName){
		this.payeeName = payeeName;
	}

	public String getPayeeName(){
		return payeeName;
	}

	public void setAMT(String aMT){
		this.aMT = aMT;
	}

	public String getAMT(){
		return aMT;
	}

	public void setPayeeBankIFSC(String payeeBankIFSC){
		this.payeeBankIFSC = payeeBankIFSC;
	}

	public String getPayeeBankIFSC(){
		return payeeBankIFSC;
	}

	public void setPayeePaymentDate(String payeePaymentDate){
		this.payeePaymentDate = payeePaymentDate;
	}

	public String getPayeePaymentDate(){
		return payeePaymentDate;
	}

	public void setModifiedDate(Object modifiedDate){
		this.modifiedDate = modifiedDate;
	}

	public Object getModifiedDate(){
		return modifiedDate;
	}

	public void setCustomerAccountNo(String customerAccountNo){
		this.customerAccountNo = customerAccountNo;
	}

	public String getCustomerAccountNo(){
		return customerAccountNo;
	}

	public void setFundCollectionId(int fundCollectionId){
		this.fundCollectionId = fundCollectionId;
	}

	public int getFundCollectionId(){
		return fundCollectionId;
	}

	public void setVirtualACCode(String virtualACCode){
		this.virtualACCode = virtualACCode;
	}

	public String getVirtualACCode(){
		return virtualACCode;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	public String getReason(){
		return reason;
	}

	public void setUTR(String uTR){
		this.uTR = uTR;
	}

	public String getUTR(){
		return uTR;
	}

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public void setPayeeAccountNumber(String payeeAccountNumber){
		this.payeeAccountNumber = payeeAccountNumber;
	}

	public String getPayeeAccountNumber(){
		return payeeAccountNumber;
	}

	/**
	 * Wraps every value, ints included, in single quotes. The SENDER_REMARK value prints under the
	 * label modifiedDate through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"FundCollectionItem{" + 
			"totalRecords = '" + totalRecords + '\'' + 
			",ownerName = '" + ownerName + '\'' + 
			",userName = '" + userName + '\'' + 
			",bankInternalTransactionNumber = '" + bankInternalTransactionNumber + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			",mODE = '" + mODE + '\'' + 
			",payeeName = '" + payeeName + '\'' + 
			",aMT = '" + aMT + '\'' + 
			",payeeBankIFSC = '" + payeeBankIFSC + '\'' + 
			",payeePaymentDate = '" + payeePaymentDate + '\'' + 
			",modifiedDate = '" + modifiedDate + '\'' + 
			",customerAccountNo = '" + customerAccountNo + '\'' + 
			",fundCollectionId = '" + fundCollectionId + '\'' + 
			",virtualACCode = '" + virtualACCode + '\'' + 
			",reason = '" + reason + '\'' + 
			",uTR = '" + uTR + '\'' + 
			",createdDate = '" + createdDate + '\'' + 
			",payeeAccountNumber = '" + payeeAccountNumber + '\'' + 
			"}";
		}
}
