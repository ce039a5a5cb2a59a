/*
 * Wraps a transaction-list reply: it inherits BaseReponse and decodes the "Data" array into
 * RechargeTransaction items. The list is null if that key is absent.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeTransactionData extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<RechargeTransaction> transactions;

    public List<RechargeTransaction> getTransactions() {
        return transactions;
    }
}
