/*
 * Top-level product report reply: Gson reads the JSON object under Data into item, whose aaData
 * array becomes the row list, alongside the inherited BaseReponse fields.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductReportResponse extends BaseReponse {
	@Expose
	@SerializedName("Data")
	ProductReportItem item;

	public ProductReportItem getItem() {
		return item;
	}

	public void setItem(ProductReportItem item) {
		this.item = item;
	}

}
