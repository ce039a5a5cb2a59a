/*
 * Wraps a bank details list: the Data array becomes transactions, and the other response fields
 * come from BaseReponse.
 */
package com.android.b2b.billguru.master.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankDetailsResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<BankDetailsModel> transactions;

    public List<BankDetailsModel> getTransactions() {
        return transactions;
    }

}
