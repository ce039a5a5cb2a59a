package com.android.b2b.billguru.retailer.services.aeps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson reply of an AEPS lookup (e.g. the bank master list): a status and "Data" holding the
 * "Response" entries.
 */
public class Response {

    @SerializedName("Status")
    private String status;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("Data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("Response")
        private List<ResponseItem> response;

        public List<ResponseItem> getResponse() {
            return response;
        }
    }

    @Override
    public String toString() {
        return "Response{status = '" + status + "', remarks = '" + remarks + "'}";
    }
}
