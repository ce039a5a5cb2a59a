/*
 * Wrapper for transaction history rows: Gson fills list from the aaData array, the same shape
 * ProductReportItem uses for product rows.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryItem {

	@SerializedName("aaData")
	List<TransactionHistoryNewItem> list;

	public List<TransactionHistoryNewItem> getList() {
		return list;
	}

	public void setList(List<TransactionHistoryNewItem> list) {
		this.list = list;
	}

 
}
