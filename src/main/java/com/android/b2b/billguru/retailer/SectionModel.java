/*
 * Mutable pair of int resource IDs, one for an icon and one for a string, each with a getter and a
 * setter.
 */
package com.android.b2b.billguru.retailer;

public class SectionModel {

    private int iconRes, stringRes;

    public SectionModel(int iconRes, int stringRes) {
        this.iconRes = iconRes;
        this.stringRes = stringRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getStringRes() {
        return stringRes;
    }

    public void setStringRes(int stringRes) {
        this.stringRes = stringRes;
    }
}
