/*
 * Extends BaseReponse with one payload object read from the JSON key Data; @Expose matters only to
 * a Gson built to honour exposed fields.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewFlightBookingResponse extends BaseReponse{
    @Expose
    @SerializedName("Data")
    ViewFlightBookingMaster data;

    public ViewFlightBookingMaster getData() {
        return data;
    }

    public void setData(ViewFlightBookingMaster data) {
        this.data = data;
    }
}
