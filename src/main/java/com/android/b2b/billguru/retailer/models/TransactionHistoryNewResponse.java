/*
 * Reply for transaction history: Gson reads Data into item, whose aaData array becomes the row
 * list, alongside the inherited BaseReponse fields.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionHistoryNewResponse extends BaseReponse {

	@Expose
	@SerializedName("Data")
	TransactionHistoryItem item;

	public TransactionHistoryItem getItem() {
		return item;
	}

	public void setItem(TransactionHistoryItem item) {
		this.item = item;
	}

	@Override
	public String toString() {
		// TransactionHistoryItem has no toString of its own, so this prints Object's default
		// class-and-hash form, or item=null when Data was missing.
		return "TransactionHistoryNewResponse{" +
				"item=" + item +
				'}';
	}
}
