/*
 * Ranks up to three schemes for one record as text fields. With no annotations, Gson reads the
 * keys Scheme1st, Scheme2nd and Scheme3rd by field name.
 */
package com.android.b2b.billguru.master.models;

public class SchemePriorityModel {
    String Id;
    String Scheme1st;
    String Scheme2nd;
    String Scheme3rd;
    String status;

    public String getId() {
        return Id;
    }

    public String getScheme1st() {
        return Scheme1st;
    }

    public String getScheme2nd() {
        return Scheme2nd;
    }

    public String getScheme3rd() {
        return Scheme3rd;
    }

    public String getStatus() {
        return status;
    }
}
