/*
 * Wraps a fund-collection history reply: on top of the fields of BaseReponse, Gson fills
 * transactions from the "Data" array and leaves it null when that key is absent.
 */
package com.android.b2b.billguru.retailer.walletdmt.model;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundCollectionHistoryResponse extends BaseReponse {

	@SerializedName("Data")
	@Expose
	List<FundCollectionItem> transactions;

	public List<FundCollectionItem> getTransactions() {
		return transactions;
	}
}
