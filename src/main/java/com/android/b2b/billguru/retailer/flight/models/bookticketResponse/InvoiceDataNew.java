/*
 * Holds the status code, the message and the per-leg data of an invoice reply. The status code is
 * a string, so callers compare text, not numbers.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply of the flight invoice call: one DataItem per booked leg. Serializable, so it is
 * passed whole to the invoice screen.
 */
public class InvoiceDataNew implements Serializable {

    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private List<DataItem> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }

    /**
     * The only setter, so a caller can replace the legs after parsing, for instance to hand the
     * invoice screen one leg.
     */
    public void setData(List<DataItem> data) {
        this.data = data;
    }
}
