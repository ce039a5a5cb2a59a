/*
 * Immutable id-and-text pair: both fields are set once in the constructor and only read
 * afterwards.
 */
package com.android.b2b.billguru.master.models;

/**
 * One entry of a common drop-down: the id that is sent and the text (value) that is shown.
 */
public class DropDown {
    private String id;
    private String value;

    public DropDown(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
