/*
 * Maps a "Data" array of ProductReportModel onto the BaseReponseCode status block, so its status
 * comes from "ResponseCode".
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyProductReportResponse extends BaseReponseCode {
    @Expose
    @SerializedName("Data")
    List<ProductReportModel> transactions;

    public List<ProductReportModel> getTransactions() {
        return transactions;
    }
}
