/*
 * Maps a "Data" array of ElectricityHistory onto the BaseReponseCode status block; getTransactions
 * is null when "Data" is absent.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectricityHistoryResponse extends BaseReponseCode {
    @Expose
    @SerializedName("Data")
    List<ElectricityHistory> transactions;

    public List<ElectricityHistory> getTransactions() {
        return transactions;
    }
}
