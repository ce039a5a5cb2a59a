/*
 * Adds to BaseReponse a "Data" array read into CommissionEarned records and returned by
 * getTransactions, which is null if the response lacks that key.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommissionEarnedResponse extends BaseReponse {


    @Expose
    @SerializedName("Data")
    List<CommissionEarned> transactions;

    public List<CommissionEarned> getTransactions() {
        return transactions;
    }
}
