/*
 * Wraps a product-list reply: it inherits whatever BaseReponse declares and decodes the "Data"
 * array into ProductModel items.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse extends BaseReponse {

	@Expose
	@SerializedName("Data")
	List<ProductModel> list;

	public List<ProductModel> getList() {
		return list;
	}
}
