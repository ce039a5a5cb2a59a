/*
 * Request body whose only content is a RequestXml object sent under the JSON key RequestXml. It is
 * not Serializable.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

public class AirportCodesRequest {

    @SerializedName("RequestXml")
    private RequestXml requestXml;

    public void setRequestXml(RequestXml requestXml){
        this.requestXml = requestXml;
    }

    public RequestXml getRequestXml(){
        return this.requestXml;
    }
}
