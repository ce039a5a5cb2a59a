/*
 * Holds the list of service items under the JSON key SSRResponse; toString nests each item's own
 * toString, which for SSRResponseItem is just its service name.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SSRResponsesItem {

    @SerializedName("SSRResponse")
    private List<SSRResponseItem> sSRResponse;

    public void setSSRResponse(List<SSRResponseItem> sSRResponse){
        this.sSRResponse = sSRResponse;
    }

    public List<SSRResponseItem> getSSRResponse(){
        return sSRResponse;
    }

    @Override
    public String toString(){
        return
                "SSRResponsesItem{" +
                        "sSRResponse=" + sSRResponse +
                        "}";
    }
}
