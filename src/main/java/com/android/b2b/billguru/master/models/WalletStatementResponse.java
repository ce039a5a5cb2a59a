/*
 * Wraps a wallet report reply: BaseReponse fields plus the "Data" list of WalletStatement rows.
 * MasterApiService uses it for both the primary and the utility statement calls.
 */
package com.android.b2b.billguru.master.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletStatementResponse extends BaseReponse {

    @Expose
    @SerializedName("Data")
    List<WalletStatement> transactions;

    public List<WalletStatement> getTransactions() {
        return transactions;
    }
}
