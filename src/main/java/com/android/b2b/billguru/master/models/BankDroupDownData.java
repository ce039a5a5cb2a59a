/*
 * Response wrapper whose bank list sits under the upper-case DATA key, unlike DropDownData's Data;
 * each element is parsed as BankData.
 */
package com.android.b2b.billguru.master.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.retailer.dmteko.models.BankData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankDroupDownData<T> extends BaseReponse {

    @SerializedName("DATA")
    @Expose
    List<BankData> data;

    public List<BankData> getData() {
        return data;
    }
}
