/*
 * Describes one country both as a Gson-read JSON record and as a row of the Room table Country.
 * Room creates columns from the fields, and the getters and setters let both libraries and callers
 * reach the private ones.
 */
package com.android.b2b.billguru.retailer.flight.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "Country")
public class Country {
    @SerializedName("Image")
    private String image;

    @SerializedName("Iso3")
    private String iso3;

    @SerializedName("Name")
    private String name;

    /**
     * Room assigns this key on insert when it is 0, so a new object should leave it unset. It
     * carries no Gson annotation and is filled only from a JSON key literally named _id.
     */
    @PrimaryKey(autoGenerate = true)
    int _id;

    /**
     * How often the country was chosen; the country list is read most chosen first.
     */
    @SerializedName("CountryCount")
    @ColumnInfo(name = "CountryCount")
    int countryCount;

    public int getCountryCount() {
        return countryCount;
    }

    public void setCountryCount(int countryCount) {
        this.countryCount = countryCount;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getImage() {
        return image;
    }

    public String getIso3() {
        return iso3;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public void setName(String name) {
        this.name = name;
    }

}
