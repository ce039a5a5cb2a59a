/*
 * Request body for a transaction history query, filled through setters and turned into JSON by
 * Gson under the keys shown. It carries a user name and password, start and length counts, search
 * text, From and To date strings, a request type and two flags.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

public class TransactionHistoryRequest {

	@SerializedName("Username")
	private String userName;
 
	/**
	 * An int defaults to 0, so an iDisplayLength or iDisplayStart that was never set is sent as 0
	 * rather than left out.
	 */
	@SerializedName("iDisplayLength")
	private int displayLength;
	
	@SerializedName("IsDownload")
	private boolean isDownload; 
	
	@SerializedName("sSearch")
	private String search;
 
	/**
	 * This is a boxed Boolean, unlike isDownload, so it can stay null. Gson by default leaves null
	 * fields out of the JSON, whereas isDownload is always sent, as false if never set.
	 */
	@SerializedName("IsRechargedate")
	private Boolean isRechargeDate;
  
	@SerializedName("iDisplayStart")
	private int displayStart;

	/**
	 * The date strings go out exactly as the caller gives them, with no formatting or checking
	 * here.
	 */
	@SerializedName("FromDate")
	private String dateFrom;

	@SerializedName("ToDate")
	private String toDate;

	public Boolean getRechargeDate() {
		return isRechargeDate;
	}



	public void setRechargeDate(Boolean rechargeDate) {
		isRechargeDate = rechargeDate;
	}



	@SerializedName("rType")
	private String requestType;
 
	@SerializedName("Password")
	private String password;
 

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setDisplayLength(int displayLength) {
		this.displayLength = displayLength;
	}

	public int getDisplayLength() {
		return displayLength;
	}

	/**
	 * setIsDownload/isIsDownload and setDownload/isDownload are two accessor pairs over the same
	 * field; either pair sets what is sent as IsDownload.
	 */
	public void setIsDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}

	public boolean isIsDownload() {
		return isDownload;
	}

	public void setSearch(String search) {
		this.search = search;
	}

	public String getSearch() {
		return search;
	}

	public void setDisplayStart(int displayStart) {
		this.displayStart = displayStart;
	}

	public int getDisplayStart() {
		return displayStart;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public boolean isDownload() {
		return isDownload;
	}

	public void setDownload(boolean download) {
		isDownload = download;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	@Override
	public String toString() {
		return "TransactionHistoryRequest{" +
				"userName='" + userName + '\'' +
				", displayLength=" + displayLength +
				", isDownload=" + isDownload +
				", search='" + search + '\'' +
				", isRechargeDate=" + isRechargeDate +
				", displayStart=" + displayStart +
				", dateFrom='" + dateFrom + '\'' +
				", toDate='" + toDate + '\'' +
				", requestType='" + requestType + '\'' +
				", password='" + password + '\'' +
				'}';
	}

}
