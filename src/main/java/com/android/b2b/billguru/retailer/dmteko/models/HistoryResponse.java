/*
 * Gson unwraps a response whose top-level data array becomes a list of TransactionDetailResponse,
 * which is null if that key is absent.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryResponse{

	@SerializedName("data")
	private List<TransactionDetailResponse> data;

	public void setData(List<TransactionDetailResponse> data){
		this.data = data;
	}

	public List<TransactionDetailResponse> getData(){
		return data;
	}
}
