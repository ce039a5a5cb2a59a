/*
 * One row of a product report, filled only by Gson from a JSON object. There are no setters, so
 * Gson writes the private fields by reflection and callers only read them through the getters. A
 * key absent from the JSON leaves its number field at 0 and its string field null, so a missing
 * Amount reads as 0.0 rather than failing.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

public class ProductResponseItem {

	/**
	 * TotalRecord sits on each row rather than on the list wrapper, so a caller that needs it
	 * reads it from a row such as the first; an empty list gives no row to read it from.
	 */
	@SerializedName("TotalRecord")
	private int totalRecord;
 
	/**
	 * Amount and Price are doubles, so sums across many rows can show binary rounding, e.g. 0.1 +
	 * 0.2 gives 0.30000000000000004.
	 */
	@SerializedName("Amount")
	private double amount;
	
	@SerializedName("Mobile")
	private String mobile;
	
	@SerializedName("Status")
	private String status;
	
	@SerializedName("ProductName")
	private String productName;
	
	@SerializedName("Address")
	private String address;
	
	/**
	 * OrderID and MinOrder are int, so Gson can parse them only when the JSON values are whole
	 * numbers.
	 */
	@SerializedName("OrderID")
	private int orderID;
	
	@SerializedName("Price")
	private double price;
	
	@SerializedName("IdProofNo")
	private String idProofNo;
	
	@SerializedName("Pencard")
	private String pencard;
	
	@SerializedName("ClosedDate")
	private String closedDate;
	
	@SerializedName("Date")
	private String date;
	
	@SerializedName("OperatorName")
	private String operatorName;
	
	@SerializedName("MinOrder")
	private int minOrder;
	
	/**
	 * MobileNumber is a separate key from Mobile; each maps to its own field and neither falls
	 * back to the other.
	 */
	@SerializedName("MobileNumber")
	private String mobileNumber;
	
	@SerializedName("Category")
	private String category;
	
	@SerializedName("CustName")
	private String custName;
	
	@SerializedName("TRXNStatus")
	private String tRXNStatus;
	
	@SerializedName("Email")
	private String email;
	
	@SerializedName("FirmName")
	private String firmName;
	
	@SerializedName("Remarks")
	private String remarks;
	
	@SerializedName("UnitType")
	private String unitType;
	

	public int getTotalRecord() {
		return totalRecord;
	}

	public String getStatus() {
		return status;
	}

	public String getPencard() {
		return pencard;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getTRXNStatus() {
		return tRXNStatus;
	}

	public String getCategory() {
		return category;
	}

	public String getEmail() {
		return email;
	}

	public String getFirmName() {
		return firmName;
	}

	public String getProductName() {
		return productName;
	}

	public String getAddress() {
		return address;
	}

	public double getAmount() {
		return amount;
	}

	public int getOrderID() {
		return orderID;
	}

	public String getMobile() {
		return mobile;
	}

	public String getIdProofNo() {
		return idProofNo;
	}

	public String getDate() {
		return date;
	}

	public int getMinOrder() {
		return minOrder;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getCustName() {
		return custName;
	}

	public double getPrice() {
		return price;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getUnitType() {
		return unitType;
	}

	public String getClosedDate() {
		return closedDate;
	}
}
