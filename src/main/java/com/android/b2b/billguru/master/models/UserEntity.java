/*
 * Holds one user's Id and UserName from the matching keys; both stay null when the response omits
 * them.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserEntity {
    @SerializedName("Id")
    @Expose
    String Id;

    @SerializedName("UserName")
    @Expose
    String UserName;

    public String getId() {
        return Id;
    }

    public String getUserName() {
        return UserName;
    }


}
