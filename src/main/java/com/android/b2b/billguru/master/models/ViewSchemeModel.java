/*
 * Holds one scheme row that Gson fills from each "Data" element of ViewSchemeResponse; every field
 * is a String matched to its exact JSON key, and the getters only read them back.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewSchemeModel {

    @Expose
    @SerializedName("Id")
    String id;
    @Expose
    @SerializedName("UserDetails")
    String UserDetails;
    @Expose
    @SerializedName("Schemename")
    String Schemename;
    @Expose
    @SerializedName("schemetype")
    String schemetype;

    public String getId() {
        return id;
    }

    public String getUserDetails() {
        return UserDetails;
    }

    public String getSchemename() {
        return Schemename;
    }

    public String getSchemetype() {
        return schemetype;
    }
}
