/*
 * Holds the rows of a product report; Gson fills list from the JSON array found under the key
 * aaData.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReportItem {

	@SerializedName("aaData")
	List<ProductResponseItem> list;

	public List<ProductResponseItem> getList() {
		return list;
	}

	public void setList(List<ProductResponseItem> list) {
		this.list = list;
	}
 
}
