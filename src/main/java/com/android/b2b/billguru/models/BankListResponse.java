/*
 * Maps a response whose "Data" object holds a "result" array of BankModel entries; read the list
 * as getData().getList().
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankListResponse extends BaseReponse {


    @Expose
    @SerializedName("Data")
    Data data;

    public class Data{
        @Expose
        @SerializedName("result")
        List<BankModel> list;

        public List<BankModel> getList() {
            return list;
        }
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        // Data does not override toString, so this shows Data's default class name and hash, not
        // the bank list.
        return "BankListResponse{" +
                "data=" + data +
                '}';
    }
}
