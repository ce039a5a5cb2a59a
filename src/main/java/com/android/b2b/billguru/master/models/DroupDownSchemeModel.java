/*
 * Outer envelope whose Data object holds the DropDownMaster, so the dropdown lists are reached
 * through getData() first.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DroupDownSchemeModel {

    @SerializedName("Data")
    @Expose
    DropDownMaster data;

    public DropDownMaster getData() {
        return data;
    }

    public void setData(DropDownMaster data) {
        this.data = data;
    }
}
