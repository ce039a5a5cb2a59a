/*
 * One dropdown entry with a display name and a numeric Id. Id is an int, so a missing key gives 0
 * and a non-numeric value fails parsing.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.SerializedName;

public class DroupDownSchemeData {

    @SerializedName("SchemeName")
    private String schemeName;

    @SerializedName("Id")
    private int id;

    public void setSchemeName(String schemeName){
        this.schemeName = schemeName;
    }

    public String getSchemeName(){
        return schemeName;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }


}
