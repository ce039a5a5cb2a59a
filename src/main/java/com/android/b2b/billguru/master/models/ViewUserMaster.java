/*
 * Gson model of one page of a user list response. The two counts come from iTotalRecords and
 * iTotalDisplayRecords, and getData returns null when the aaData key is absent from the response.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user list: the users ("aaData") and the total and filtered counts.
 */
public class ViewUserMaster {
    @SerializedName("iTotalRecords")
    @Expose
    int totalRecords;
    @SerializedName("iTotalDisplayRecords")
    @Expose
    int totalDisplayRecords;
    @SerializedName("aaData")
    @Expose
    List<AAData> data;

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalDisplayRecords() {
        return totalDisplayRecords;
    }

    public List<AAData> getData() {
        return data;
    }
}
