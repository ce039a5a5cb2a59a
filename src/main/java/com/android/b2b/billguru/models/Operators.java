/*
 * Holds one decoded reply made of three status strings plus, under the "Data" key, a list of
 * OperatorEntity rows. It has no setters, so other packages can only read it through its getters.
 */
package com.android.b2b.billguru.models;

import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Operators {

    @Expose
    @SerializedName("Status")
    String Status;

    @Expose
    @SerializedName("ResponseCode")
    String ResponseCode;


    @Expose
    @SerializedName("ErrorCode")
    String ErrorCode;

    public String getStatus() {
        return Status;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    /**
     * Gson leaves this list null, not empty, when the reply has no "Data" key, so check for null
     * before iterating.
     */
    @Expose
    @SerializedName("Data")
    List<OperatorEntity> operators;

    public List<OperatorEntity> getOperators() {
        return operators;
    }
}
