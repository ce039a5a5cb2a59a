/*
 * Gson fills this holder from a JSON bank record, matching each private field to the key named in
 * its annotation. Every field has a plain getter and setter with no checks or conversion, and the
 * text form of the object is just the bank name.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

public class BankData{

	@SerializedName("Bank_Code")
	private String bankCode;

	@SerializedName("Bank_ID")
	private String bankID;

	@SerializedName("BankName")
	private String bankName;

	/**
	 * Stays 0 when the JSON lacks this key, since Gson leaves a missing primitive at its default.
	 */
	@SerializedName("Id")
	private int id;

	@SerializedName("IfscCode")
	private String ifscCode;


	@SerializedName("Param1")
	private
	String param1;

	@SerializedName("Param2")
	private
	String param2;

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getBankName(){
		return bankName;
	}

	public void setBankCode(String bankCode){
		this.bankCode = bankCode;
	}

	public String getBankCode(){
		return bankCode;
	}

	public void setParam2(String param2){
		this.param2 = param2;
	}

	public String getParam2(){
		return param2;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setIfscCode(String ifscCode){
		this.ifscCode = ifscCode;
	}

	public String getIfscCode(){
		return ifscCode;
	}

	public void setParam1(String param1){
		this.param1 = param1;
	}

	public String getParam1(){
		return param1;
	}

	public void setBankID(String bankID) {
		this.bankID = bankID;
	}

	public String getBankID() {
		return bankID;
	}

	/**
	 * Returns the bank name unchanged, so printing or listing this object shows only that name,
	 * and the result is null itself when no name was set.
	 */
	@Override
	public String toString() {
		return bankName;
	}
}
