/*
 * Response wrapper that parses the Data array into FundAcceptModel rows, exposed as transactions,
 * with common fields from BaseReponse.
 */
package com.android.b2b.billguru.master.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundAcceptResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<FundAcceptModel> transactions;

    public List<FundAcceptModel> getTransactions() {
        return transactions;
    }

}
