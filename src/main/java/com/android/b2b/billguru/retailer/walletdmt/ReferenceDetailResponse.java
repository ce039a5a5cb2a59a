/*
 * Gson model of the reference-detail reply: status strings, remarks and an error code around a
 * list of DataItem records, kept Serializable like its items.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReferenceDetailResponse implements Serializable {

    @SerializedName("Status")
    private String status;
    /**
     * Null when the reply has no "data" key; ReferenceDetailsAdapter counts a null list as zero
     * rows.
     */
    @SerializedName("data")
    private List<DataItem> data;
    @SerializedName("ResponseStatus")
    private String responseStatus;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("ErrorCode")
    private String errorCode;

    public String getStatus() {
        return status;
    }

    public List<DataItem> getData() {
        return data;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
