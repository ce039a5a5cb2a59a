/*
 * Represents one product report row as a mutable bean: Gson fills the fields from the keys named
 * in @SerializedName, and the setters let code build or adjust rows by hand. Counts and
 * identifiers are ints and money values are doubles, while dates, status and names stay strings.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.SerializedName;

public class ProductReportModel {

	/**
	 * MinOrder, Trxnid and Id are primitives. A reply that omits one of them leaves it at 0 rather
	 * than null, and that zero can't be told apart from a real zero.
	 */
	@SerializedName("MinOrder")
	private int minOrder;

	@SerializedName("Status")
	private String status;

	@SerializedName("OperatorName")
	private String operatorName;

	@SerializedName("Category")
	private String category;

	@SerializedName("Number")
	private String number;

	/**
	 * Price and Amount are doubles, so a decimal such as 0.1 is held only approximately. Round
	 * before showing or comparing them.
	 */
	@SerializedName("Price")
	private double price;

	@SerializedName("RechargeDate")
	private String rechargeDate;

	@SerializedName("UnitType")
	private String unitType;

	@SerializedName("Amount")
	private double amount;

	@SerializedName("Trxnid")
	private int trxnid;

	@SerializedName("Id")
	private int id;

	@SerializedName("Name")
	private String name;

	public void setMinOrder(int minOrder){
		this.minOrder = minOrder;
	}

	public int getMinOrder(){
		return minOrder;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setOperatorName(String operatorName){
		this.operatorName = operatorName;
	}

	public String getOperatorName(){
		return operatorName;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public String getCategory(){
		return category;
	}

	public void setNumber(String number){
		this.number = number;
	}

	public String getNumber(){
		return number;
	}

	public void setPrice(double price){
		this.price = price;
	}

	public double getPrice(){
		return price;
	}

	public void setRechargeDate(String rechargeDate){
		this.rechargeDate = rechargeDate;
	}

	public String getRechargeDate(){
		return rechargeDate;
	}

	public void setUnitType(String unitType){
		this.unitType = unitType;
	}

	public String getUnitType(){
		return unitType;
	}

	public void setAmount(double amount){
		this.amount = amount;
	}

	public double getAmount(){
		return amount;
	}

	public void setTrxnid(int trxnid){
		this.trxnid = trxnid;
	}

	public int getTrxnid(){
		return trxnid;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in single quotes, numbers included. With price 100 and id 7 the
		// text holds "price = '100.0'" and "id = '7'", because a double always prints its
		// fractional part.
		return 
			"ProdductReportModel{" + 
			"minOrder = '" + minOrder + '\'' + 
			",status = '" + status + '\'' + 
			",operatorName = '" + operatorName + '\'' + 
			",category = '" + category + '\'' + 
			",number = '" + number + '\'' + 
			",price = '" + price + '\'' + 
			",rechargeDate = '" + rechargeDate + '\'' + 
			",unitType = '" + unitType + '\'' + 
			",amount = '" + amount + '\'' + 
			",trxnid = '" + trxnid + '\'' + 
			",id = '" + id + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
