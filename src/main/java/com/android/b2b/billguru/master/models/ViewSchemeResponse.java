/*
 * Wraps the Getviewscheme reply: BaseReponse fields plus the "Data" list of ViewSchemeModel rows;
 * getTransactions returns null when that key is absent.
 */
package com.android.b2b.billguru.master.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewSchemeResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<ViewSchemeModel> transactions;

    public List<ViewSchemeModel> getTransactions() {
        return transactions;
    }
}
