/*
 * Wraps a history reply: it inherits BaseReponse and decodes the "Data" array into
 * UTIPanCardHistory items. The list is null when the key is absent.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UTIPanCardHistoryResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<UTIPanCardHistory> transactions;

    public List<UTIPanCardHistory> getTransactions() {
        return transactions;
    }
}
