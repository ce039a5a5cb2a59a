/*
 * Carries the body of the history response: the column list, the rows as AaDataItem objects, and
 * the total and displayed record counts, all filled by Gson.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable
{

	/**
	 * Both totals arrive as strings, so callers must parse them before doing arithmetic.
	 */
	@SerializedName("iTotalRecords")
	private String iTotalRecords;

	@SerializedName("columns")
	private List<ColumnsItem> columns;

	@SerializedName("aaData")
	private List<AaDataItem> aaData;

	@SerializedName("iTotalDisplayRecords")
	private String iTotalDisplayRecords;

	public String getITotalRecords(){
		return iTotalRecords;
	}

	public List<ColumnsItem> getColumns(){
		return columns;
	}

	/**
	 * Null if the JSON omits "aaData"; passing that null to the adapter's updateList shows zero
	 * rows.
	 */
	public List<AaDataItem> getAaData(){
		return aaData;
	}

	public String getITotalDisplayRecords(){
		return iTotalDisplayRecords;
	}

	@Override
	public String toString(){
		return 
			"Data{" + 
			"iTotalRecords='" + iTotalRecords + '\'' + 
			", columns=" + columns + 
			", aaData=" + aaData + 
			", iTotalDisplayRecords='" + iTotalDisplayRecords + '\'' + 
			"}";
		}
}
