/*
 * A Value/Text pair for selection lists; a new instance defaults to value 0 and text Select.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeEntity {
    @SerializedName("Value")
    @Expose
    String value="0";

    @SerializedName("Text")
    @Expose
    String text ="Select";

    public String getValue() {
        return value;
    }


    public String getText() {
        return text;
    }

    /**
     * Uses Integer.parseInt, so a non-numeric or null value throws.
     */
    public Integer getIntValue() {
        return Integer.parseInt(value);
    }

    @Override
    public String toString() {
        return text;
    }
}
