/*
 * One state with its cities, parsed from Id, StateName and Citys. As a Serializable it can go into
 * an Intent or Bundle, which also needs its City elements to be serializable.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class State implements Serializable {
    @SerializedName("Id")
    @Expose
    String id;

    @SerializedName("StateName")
    @Expose
    String stateName;

    /**
     * The key is spelled Citys, and a missing key leaves the list null.
     */
    @SerializedName("Citys")
    @Expose
    List<City> cities;

    public String getId() {
        return id;
    }

    public String getStateName() {
        return stateName;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
