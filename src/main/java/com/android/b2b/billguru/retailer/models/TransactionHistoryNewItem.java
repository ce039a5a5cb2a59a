/*
 * One row of transaction history, read from JSON by Gson and exposed through a setter and getter
 * for each field, so rows can also be built or edited in code. Numeric fields default to 0 and
 * strings to null when their key is absent. Each row also carries the TotalAmount, TotalCount and
 * TotalRecord values as sent, and toString lists every field for logging.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

public class TransactionHistoryNewItem {

	@SerializedName("Status")
	private String status;
 
	/**
	 * Balances and Amount are independent fields and the class computes nothing from them; e.g.
	 * OpeningBal 100.0 and Amount 20.0 do not set ClosingBal.
	 */
	@SerializedName("ClosingBal")
	private double closingBal;
	
	@SerializedName("Amount")
	private double amount;
	
	@SerializedName("Cost")
	private double cost;
	
	@SerializedName("FirmName")
	private String firmName; 
	
	@SerializedName("UserName")
	private String userName; 
	
	/**
	 * OptID is kept as a String, so leading zeros or letters in the server value survive
	 * unchanged.
	 */
	@SerializedName("OptID")
	private String optID; 
	
	@SerializedName("OperatorName")
	private String operatorName; 
	
	@SerializedName("TotalAmount")
	private double totalAmount;
	
	/**
	 * RowNum is whatever position the server assigns; nothing here renumbers rows when a list is
	 * sorted or filtered.
	 */
	@SerializedName("RowNum")
	private int rowNum;
	
	@SerializedName("Image")
	private String image;
	
	@SerializedName("RechargeMode")
	private String rechargeMode;
	
	@SerializedName("TotalCount")
	private int totalCount;	
	
	@SerializedName("Number")
	private String number;

	@SerializedName("ServiceName")
	private String serviceName;
 
	/**
	 * RechargeDate and ModifyDate stay raw strings with no date parsing, so they keep whatever
	 * format the server sends.
	 */
	@SerializedName("RechargeDate")
	private String rechargeDate;
	
	/**
	 * RechargeID is int, unlike the String OptID, so a non-integer value in the JSON makes Gson's
	 * parse of the whole reply fail.
	 */
	@SerializedName("RechargeID")
	private int rechargeID;
	
	@SerializedName("TotalRecord")
	private int totalRecord;
   
	@SerializedName("ModifyDate")
	private String modifyDate;
	
	@SerializedName("OpeningBal")
	private double openingBal;
	
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setOptID(String optID) {
		this.optID = optID;
	}

	public String getOptID() {
		return optID;
	}

	public void setFirmName(String firmName) {
		this.firmName = firmName;
	}

	public String getFirmName() {
		return firmName;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}

	public void setClosingBal(double closingBal) {
		this.closingBal = closingBal;
	}

	public double getClosingBal() {
		return closingBal;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImage() {
		return image;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public double getCost() {
		return cost;
	}

	public void setRechargeMode(String rechargeMode) {
		this.rechargeMode = rechargeMode;
	}

	public String getRechargeMode() {
		return rechargeMode;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setRechargeDate(String rechargeDate) {
		this.rechargeDate = rechargeDate;
	}

	public String getRechargeDate() {
		return rechargeDate;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public void setOpeningBal(double openingBal) {
		this.openingBal = openingBal;
	}

	public double getOpeningBal() {
		return openingBal;
	}

	public void setRechargeID(int rechargeID) {
		this.rechargeID = rechargeID;
	}

	public int getRechargeID() {
		return rechargeID;
	}

	@Override
	public String toString() {
		// Fields print in a different order from their declarations, and every value is quoted,
		// including numbers, e.g. rowNum 3 prints as rowNum = '3' and a null image as image =
		// 'null'. TransactionHistoryNewResponse's toString never reaches this, because
		// TransactionHistoryItem does not print its list.
		return "TransactionHistoryNewItem{" +
				"status = '" + status + '\'' + 
				",operatorName = '" + operatorName + '\'' + 
				",userName = '" + userName + '\'' + 
				",optID = '" + optID + '\'' + 
				",firmName = '" + firmName + '\'' + 
				",amount = '" + amount + '\'' + 
				",closingBal = '" + closingBal + '\'' + 
				",totalAmount = '" + totalAmount + '\'' + 
				",rowNum = '" + rowNum + '\'' + 
				",image = '" + image + '\'' + 
				",cost = '" + cost + '\'' + 
				",rechargeMode = '" + rechargeMode + '\'' + 
				",totalCount = '" + totalCount + '\'' + 
				",number = '" + number + '\'' + 
				",serviceName = '" + serviceName + '\'' + 
				",rechargeDate = '" + rechargeDate + '\'' + 
				",totalRecord = '" + totalRecord + '\'' + 
				",modifyDate = '" + modifyDate + '\'' + 
				",openingBal = '" + openingBal + '\'' + 
				",rechargeID = '" + rechargeID + '\'' + 
				"}";
	}
	
}
