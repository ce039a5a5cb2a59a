/*
 * Holds the fields for one add-recipient call, which Gson turns into JSON with each field under
 * the key named in its @SerializedName rather than its Java name. Callers fill it through the
 * setters and hand the object to the serializer; nothing here checks or links the values.
 */
package com.android.b2b.billguru.retailer.walletdmt.model;

import com.google.gson.annotations.SerializedName;

public class AddRecepientRequest {

	/**
	 * "MobileNo" and "Mobile" below are two separate keys with separate setters, so filling one
	 * leaves the other untouched.
	 */
	@SerializedName("MobileNo")
	private String mobileNo;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("IFSCCode")
	private String iFSCCode;

	@SerializedName("RechargeType")
	private String rechargeType;

	@SerializedName("BankCode")
	private String bankCode;

	@SerializedName("BankID")
	private String bankID;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("ContactPerson")
	private String contactPerson;

	/**
	 * As an int, this key is always written, as 0 when setIsIFSC was never called. Unset String
	 * fields stay null, and Gson leaves them out of the output unless it is configured to
	 * serialize nulls.
	 */
	@SerializedName("IsIFSC")
	private int isIFSC;

	@SerializedName("AccountNumber")
	private String accountNumber;

	@SerializedName("Password")
	private String password;

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setIFSCCode(String iFSCCode){
		this.iFSCCode = iFSCCode;
	}

	public String getIFSCCode(){
		return iFSCCode;
	}

	public void setRechargeType(String rechargeType){
		this.rechargeType = rechargeType;
	}

	public String getRechargeType(){
		return rechargeType;
	}

	public void setBankCode(String bankCode){
		this.bankCode = bankCode;
	}

	public String getBankCode(){
		return bankCode;
	}

	public void setBankID(String bankID){
		this.bankID = bankID;
	}

	public String getBankID(){
		return bankID;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setContactPerson(String contactPerson){
		this.contactPerson = contactPerson;
	}

	public String getContactPerson(){
		return contactPerson;
	}

	public void setIsIFSC(int isIFSC){
		this.isIFSC = isIFSC;
	}

	public int getIsIFSC(){
		return isIFSC;
	}

	public void setAccountNumber(String accountNumber){
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}

	/**
	 * Builds the text by plain concatenation, so null fields show as null and even the int is
	 * quoted, e.g. isIFSC = '1'.
	 */
	@Override
 	public String toString(){
		return 
			"AddRecepientRequest{" + 
			"mobileNo = '" + mobileNo + '\'' + 
			",userName = '" + userName + '\'' + 
			",iFSCCode = '" + iFSCCode + '\'' + 
			",rechargeType = '" + rechargeType + '\'' + 
			",bankCode = '" + bankCode + '\'' + 
			",bankID = '" + bankID + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",contactPerson = '" + contactPerson + '\'' + 
			",isIFSC = '" + isIFSC + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",password = '" + password + '\'' + 
			"}";
		}
}
