/*
 * Wraps the dashboard reply: it holds the BaseReponse fields plus a single RetailerDashBoard
 * object under "Data", which stays null when the reply omits it.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerDashResponse extends BaseReponse {

    @Expose
    @SerializedName("Data")
    RetailerDashBoard retailerDashBoard;


    public RetailerDashBoard getRetailerDashBoard() {
        return retailerDashBoard;
    }
}
