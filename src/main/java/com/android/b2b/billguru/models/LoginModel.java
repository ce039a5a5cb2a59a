/*
 * Maps a login response whose "Data" object becomes a UserData, with status fields inherited from
 * BaseReponse; getUserData is null when "Data" is absent.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel extends BaseReponse {


    @Expose
    @SerializedName("Data")
    UserData Data;

    public UserData getUserData() {
        return Data;
    }

    public void setUserData(UserData data) {
        Data = data;
    }
    @Override
    public String toString() {
        return "LoginModel{" +
                "Data=" + Data +
                '}';
    }
}
