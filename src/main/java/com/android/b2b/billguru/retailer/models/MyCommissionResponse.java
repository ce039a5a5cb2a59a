/*
 * BaseReponse subclass whose "Data" array becomes a list of MyCommission records. getTransactions
 * returns the list as parsed, or null if the key is absent.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCommissionResponse extends BaseReponse {


    @Expose
    @SerializedName("Data")
    List<MyCommission> transactions;

    public List<MyCommission> getTransactions() {
        return transactions;
    }
}
