/*
 * Holds one user from GetUsersByUserType, which Gson fills through the SerializedName keys; the
 * setters let code build or change an entry by hand.
 */
package com.android.b2b.billguru.master.models.fundtransfermodel;

import com.google.gson.annotations.SerializedName;

public class UserEntity {
    /**
     * id and parentId are primitive ints, so a missing key leaves 0 instead of null, and that 0
     * can't be told apart from a real value of 0.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("Username")
    private String username;
    @SerializedName("FirmName")
    private String firmName;
    @SerializedName("Usertype")
    private String usertype;
    @SerializedName("ParentId")
    private int parentId;

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
    public int getParentId() {
        return parentId;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
    public String getUsertype() {
        return usertype;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }
    public String getFirmName() {
        return firmName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }
}
