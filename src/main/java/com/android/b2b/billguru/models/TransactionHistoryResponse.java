/*
 * Wraps a transaction history reply: it inherits BaseReponse and decodes the "Data" array into
 * TransactionHistory items. The list is null when the key is absent.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryResponse extends BaseReponse {

    @Expose
    @SerializedName("Data")
    List<TransactionHistory> transactions;

    public List<TransactionHistory> getTransactions() {
        return transactions;
    }
}
