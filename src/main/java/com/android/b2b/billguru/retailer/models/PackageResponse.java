/*
 * Gson data holder for one JSON object with the keys "name", "pck_code", "description" and "MRP",
 * kept as strings and editable through setters.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

public class PackageResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("pck_code")
    private String pckCode;

    @SerializedName("description")
    private String description;

    /**
     * The accessors spell this MRP while the field is mRP; Gson uses only the annotation key.
     */
    @SerializedName("MRP")
    private String mRP;

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setPckCode(String pckCode){
        this.pckCode = pckCode;
    }

    public String getPckCode(){
        return pckCode;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public void setMRP(String mRP){
        this.mRP = mRP;
    }

    public String getMRP(){
        return mRP;
    }

    /**
     * Joins the four fields into a debug string, using pck_code as a label. For example, name
     * Basic with the rest unset gives PackageResponse{name = 'Basic',pck_code = 'null',description
     * = 'null',mRP = 'null'}.
     */
    @Override
    public String toString(){
        return 
                "PackageResponse{" + 
                "name = '" + name + '\'' + 
                ",pck_code = '" + pckCode + '\'' + 
                ",description = '" + description + '\'' + 
                ",mRP = '" + mRP + '\'' + 
                "}";
        }
}
