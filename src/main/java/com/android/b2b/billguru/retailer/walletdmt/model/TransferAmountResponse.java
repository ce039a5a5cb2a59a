/*
 * Maps a transfer reply: status, message, status code and remarks as strings, plus a list of
 * DataItem records from "Data". There are no setters, so only Gson's reflective parsing fills it.
 */
package com.android.b2b.billguru.retailer.walletdmt.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransferAmountResponse implements Serializable {
    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<DataItem> data;

    @SerializedName("StatusCode")
    private String statusCode;

    /**
     * The Remarks key lands in remakrs and is read through getRemakrs; toString leaves it out.
     */
    @SerializedName("Remarks")
    private String remakrs;

    public String getRemakrs() {
        return remakrs;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "TransferAmountResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", statusCode='" + statusCode + '\'' +
                '}';
    }
}
