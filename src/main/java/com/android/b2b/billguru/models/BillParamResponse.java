/*
 * Maps a response whose "Data" key is itself an array of BillParam; getBillParamList is null when
 * "Data" is absent.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillParamResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    List<BillParam> billParamList;

    public List<BillParam> getBillParamList() {
        return billParamList;
    }

}
