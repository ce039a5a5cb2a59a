/*
 * Read-only Gson record whose fields take the short JSON keys "desc" and "rs" under longer Java
 * names, plus "validity" and "last_update". All values are strings, so getPrice returns the text
 * as sent, with no numeric parsing.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan {

    @Expose
    @SerializedName("desc")
    String description;

    @Expose
    @SerializedName("rs")
    String price;

    @Expose
    @SerializedName("validity")
    String validity;

    @Expose
    @SerializedName("last_update")
    String lastUpdate;

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getValidity() {
        return validity;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
