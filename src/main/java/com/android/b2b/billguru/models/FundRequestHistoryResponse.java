/*
 * Maps a "Data" array of FundRequestHistory onto the BaseReponse status block; getTransactions is
 * null if "Data" is absent.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundRequestHistoryResponse extends BaseReponse {

    @Expose
    @SerializedName("Data")
    List<FundRequestHistory> transactions;

    public List<FundRequestHistory> getTransactions() {
        return transactions;
    }
}
