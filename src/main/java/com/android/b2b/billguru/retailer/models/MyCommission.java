/*
 * Read-only record that Gson fills from one JSON object, each field bound to its @SerializedName
 * key and kept as a String. Values change only through deserialization or through same-package
 * access to the package-private fields.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyCommission {

    @Expose
    @SerializedName("Id")
    String Id;

    @Expose
    @SerializedName("Operators")
    String Operators;

    @Expose
    @SerializedName("Percentage")
    String Percentage;

    @Expose
    @SerializedName("SId")
    String SId;

    @Expose
    @SerializedName("ServiceName")
    String ServiceName;

    /**
     * "Charges" and "Charge" are separate keys stored in separate fields, read through getCharges
     * and getCharge respectively.
     */
    @Expose
    @SerializedName("Charges")
    String Charges;

    /**
     * "OperatorImg" and "Image" likewise land in two fields, and neither getter falls back to the
     * other when one is null.
     */
    @Expose
    @SerializedName("OperatorImg")
    String OperatorImg;

    @Expose
    @SerializedName("Image")
    String Image;

    @Expose
    @SerializedName("Charge")
    String Charge;

    public String getId() {
        return Id;
    }

    public String getOperators() {
        return Operators;
    }

    public String getPercentage() {
        return Percentage;
    }

    public String getSId() {
        return SId;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public String getCharges() {
        return Charges;
    }

    public String getOperatorImg() {
        return OperatorImg;
    }

    public String getCharge() {
        return Charge;
    }

    public String getImage() {
        return Image;
    }
}
