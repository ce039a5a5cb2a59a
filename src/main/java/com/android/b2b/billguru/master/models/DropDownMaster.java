/*
 * Groups four dropdown lists from one response object, each a list of DroupDownSchemeData parsed
 * from its own key.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropDownMaster {

    /**
     * The DropdownScheme list is exposed as getData and setData, not under a name matching its
     * key.
     */
    @SerializedName("DropdownScheme")
    @Expose
    List<DroupDownSchemeData> data;

    /**
     * DropdownAD maps to adData. Like the other lists, it stays null when its key is absent, so
     * callers must check before iterating.
     */
    @SerializedName("DropdownAD")
    @Expose
    List<DroupDownSchemeData> adData;

    @SerializedName("DropdownRetailer")
    @Expose
    List<DroupDownSchemeData> DropdownRetailer;

    /**
     * The Coupan spelling must match the JSON key, and the getter and setter use the same
     * spelling.
     */
    @SerializedName("DropdownCoupan")
    @Expose
    List<DroupDownSchemeData> DropdownCoupan;

    public List<DroupDownSchemeData> getAdData() {
        return adData;
    }

    public void setAdData(List<DroupDownSchemeData> adData) {
        this.adData = adData;
    }

    public List<DroupDownSchemeData> getDropdownRetailer() {
        return DropdownRetailer;
    }

    public void setDropdownRetailer(List<DroupDownSchemeData> dropdownRetailer) {
        DropdownRetailer = dropdownRetailer;
    }

    public List<DroupDownSchemeData> getDropdownCoupan() {
        return DropdownCoupan;
    }

    public void setDropdownCoupan(List<DroupDownSchemeData> dropdownCoupan) {
        DropdownCoupan = dropdownCoupan;
    }

    public List<DroupDownSchemeData> getData() {
        return data;
    }

    public void setData(List<DroupDownSchemeData> data) {
        this.data = data;
    }
}
