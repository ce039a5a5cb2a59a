/*
 * Holds one account type from GetAccountTypes; the Long Id is null when the key is absent, and the
 * name comes from the "AccountType" key.
 */
package com.android.b2b.billguru.master.models.fundtransfermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountTypeEntity {


    @Expose
    @SerializedName("Id")
    Long Id;
    @Expose
    @SerializedName("AccountType")
    String Accounttype;

    public Long getId() {
        return Id;
    }

    public String getAccounttype() {
        return Accounttype;
    }
}
