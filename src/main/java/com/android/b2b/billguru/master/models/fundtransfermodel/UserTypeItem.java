/*
 * Gson reads "Text" and "Value" straight into the two string fields; the setters also let an item
 * be built in code.
 */
package com.android.b2b.billguru.master.models.fundtransfermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user type offered for a fund transfer: the text shown and the value sent.
 */
public class UserTypeItem {
    @Expose
    @SerializedName("Text")
    String text;
    @Expose
    @SerializedName("Value")
    String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
