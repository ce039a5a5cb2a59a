/*
 * Adds to BaseReponse a single "Data" object parsed as an OperatorCircle, rather than a list.
 */
package com.android.b2b.billguru.retailer.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorCircleResponse extends BaseReponse {
    @Expose
    @SerializedName("Data")
    OperatorCircle operatorCircle;

    public OperatorCircle getOperatorCircle() {
        return operatorCircle;
    }
}
