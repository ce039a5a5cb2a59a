/*
 * Holds one wallet type from GetWalletTypes, with a numeric Long Id read from "Id" and the name
 * read from the lowercase key "accounttype".
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletTypeEntityNew {

    @Expose
    @SerializedName("Id")
    Long Id;
    @Expose
    @SerializedName("accounttype")
    String Accounttype;

    public Long getId() {
        return Id;
    }

    public String getAccounttype() {
        return Accounttype;
    }
}
