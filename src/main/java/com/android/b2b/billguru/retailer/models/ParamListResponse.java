/*
 * Extends BaseReponse with the "Data" array parsed into ParamObject entries. getParamObjectList
 * returns the list as-is, or null when "Data" is absent.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParamListResponse extends BaseReponse {

    @Expose
    @SerializedName("Data")
    List<ParamObject> paramObjectList;

    public List<ParamObject> getParamObjectList() {
        return paramObjectList;
    }
}
