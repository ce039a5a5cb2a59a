/*
 * Gson model for one city, read from the keys "Id" and "CityName"; the @Expose marks let a Gson
 * instance that requires them still include both fields.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city of a {@link State}; Serializable because the state list goes into a Bundle.
 */
public class City implements Serializable {
    @SerializedName("Id")
    @Expose
    String id;
    @SerializedName("CityName")
    @Expose
    String cityName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
