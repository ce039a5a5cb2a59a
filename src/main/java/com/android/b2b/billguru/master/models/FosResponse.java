/*
 * Response wrapper that turns the Data array into a FosModel list and inherits shared fields from
 * BaseReponse.
 */
package com.android.b2b.billguru.master.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FosResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<FosModel> transactions;

    public List<FosModel> getTransactions() {
        return transactions;
    }


}
