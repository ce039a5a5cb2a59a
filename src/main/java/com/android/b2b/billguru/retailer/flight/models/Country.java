package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills image, iso3 and name from the keys named in their annotations; _id has no annotation,
 * so Gson maps it only from a JSON key spelled _id.
 */
public class Country {
    @SerializedName("Image")
    private String image;

    @SerializedName("Iso3")
    private String iso3;

    @SerializedName("Name")
    private String name;

    /**
     * Package-private, so classes in this package can set it directly and skip set_id.
     */
    int _id;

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
