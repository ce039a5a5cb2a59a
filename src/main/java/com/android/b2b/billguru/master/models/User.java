/*
 * Gson target for a user option: the Id and UserDetails keys map to read-only string fields with
 * getters only.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("Id")
    @Expose
    String Id;

    @SerializedName("UserDetails")
    @Expose
    String UserDetails;

    public String getId() {
        return Id;
    }

    public String getUserDetails() {
        return UserDetails;
    }
}
