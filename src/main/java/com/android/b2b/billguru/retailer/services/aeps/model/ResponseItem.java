/*
 * Wraps a server reply: a ResponseCode string plus a ResponseMessage list of ResponseMessageItem
 * entries, each a text and value pair, filled by Gson from those keys.
 */
package com.android.b2b.billguru.retailer.services.aeps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseItem{

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseMessage")
    private List<ResponseMessageItem> responseMessage;

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseMessage(List<ResponseMessageItem> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public List<ResponseMessageItem> getResponseMessage() {
        return responseMessage;
    }

    /**
     * Builds its text from the list's own toString, so each entry prints through
     * ResponseMessageItem.toString, and a missing list prints as null.
     */
    @Override
    public String toString() {
        return 
                "ResponseItem{" + 
                        "responseCode = '" + responseCode + '\'' + 
                        ",responseMessage = '" + responseMessage + '\'' + 
                        "}";
    }
}
