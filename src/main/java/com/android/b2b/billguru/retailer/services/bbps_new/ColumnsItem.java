/*
 * Describes one column of the history response as a title paired with an mdata key, parsed by Gson
 * and Serializable along with its parent.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ColumnsItem implements Serializable {

	@SerializedName("mdata")
	private String mdata;

	@SerializedName("title")
	private String title;

	public String getMdata(){
		return mdata;
	}

	public String getTitle(){
		return title;
	}

	@Override
	public String toString(){
		return 
			"ColumnsItem{" + 
			"mdata='" + mdata + '\'' + 
			", title='" + title + '\'' + 
			"}";
		}
}
