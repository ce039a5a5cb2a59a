/*
 * Adds to the BaseReponse fields a "Data" array parsed into ChargesHistory records.
 * getTransactions returns null when that key is absent.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargesHistoryResponse extends BaseReponse {

    @Expose
    @SerializedName("Data")
    List<ChargesHistory> transactions;

    public List<ChargesHistory> getTransactions() {
        return transactions;
    }
}
