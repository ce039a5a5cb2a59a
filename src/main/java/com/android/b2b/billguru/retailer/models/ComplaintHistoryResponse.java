/*
 * Extends BaseReponse with the "Data" array mapped to Complaint objects. getTransactions returns
 * that list, or null when "Data" was absent.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComplaintHistoryResponse extends BaseReponse {


    @Expose
    @SerializedName("Data")
    List<Complaint> transactions;

    public List<Complaint> getTransactions() {
        return transactions;
    }
}
