/*
 * Holds one wallet type from GetFundwlttypes; "Status" and "status" are separate keys that Gson
 * tells apart only by case.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletTypeEntity {

    @Expose
    @SerializedName("Id")
    String Id;
    @Expose
    @SerializedName("Accounttype")
    String Accounttype;
    @Expose
    @SerializedName("Status")
    Boolean Status;
    @Expose
    @SerializedName("status")
    int status;

    public String getId() {
        return Id;
    }

    public String getAccounttype() {
        return Accounttype;
    }

    /**
     * A missing or null "Status" reads as false instead of null, so callers never receive null
     * here.
     */
    public Boolean getStatus() {
        return Status == null ? false : Status;
    }

    /**
     * Any non-zero "status", for example 1 or 2, counts as visible; 0 or an absent key gives
     * false.
     */
    public boolean getVisibilityStatus() {
        return status == 0 ? false : true;
    }
}
