/*
 * Gson target for one account type, mapping the Id and Accounttype keys to read-only string
 * fields.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountTypeEntity {
    @SerializedName("Id")
    @Expose
    String Id;

    @SerializedName("Accounttype")
    @Expose
    String Accounttype;

    public String getId() {
        return Id;
    }

    public String getAccounttype() {
        return Accounttype;
    }



}
