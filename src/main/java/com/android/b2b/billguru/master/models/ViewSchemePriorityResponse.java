/*
 * Wraps the scheme-priority reply: the shared BaseReponse fields plus the "Data" array, which Gson
 * turns into SchemePriorityModel items returned by getTransactions.
 */
package com.android.b2b.billguru.master.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewSchemePriorityResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<SchemePriorityModel> transactions;

    public List<SchemePriorityModel> getTransactions() {
        return transactions;
    }
}
