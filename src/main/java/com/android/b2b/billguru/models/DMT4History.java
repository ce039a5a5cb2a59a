/*
 * Maps a "Data" array of DMT4HistoryModel onto the BaseReponseCode status block.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMT4History extends BaseReponseCode {
    @Expose
    @SerializedName("Data")
    List<DMT4HistoryModel> data;


    public List<DMT4HistoryModel> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints only the list, each element through DMT4HistoryModel.toString, and leaves out the
        // inherited status fields.
        return "DMT4History{" +
                "data=" + data +
                '}';
    }
}
