/*
 * One scheme option. It reads the lower-case schemename key, unlike the SchemeName key used by
 * AllotedType and DroupDownSchemeData.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeModel {
    @SerializedName("Id")
    @Expose
    String Id;

    @SerializedName("schemename")
    @Expose
    String schemeName;

    public String getId() {
        return Id;
    }

    public String getSchemeName() {
        return schemeName;
    }
}
