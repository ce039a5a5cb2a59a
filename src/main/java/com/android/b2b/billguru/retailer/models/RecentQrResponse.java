/*
 * Reply carrying recent QR entries: Gson reads the JSON array under Data into transactions, beside
 * the inherited BaseReponse fields, and a missing Data leaves the list null.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentQrResponse extends BaseReponse {
	@Expose
	@SerializedName("Data")
	List<RecentQrModel> transactions;

	public List<RecentQrModel> getTransactions() {
		return transactions;
	}
}
