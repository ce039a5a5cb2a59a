/*
 * Gson maps the keys Username and UserMobileNo directly onto these field names, so renaming a
 * field breaks parsing.
 */
package com.android.b2b.billguru.retailer.models;

public class RecentQrModel {

    String Username;
    String UserMobileNo;

    public String getUsername() {
        return Username;
    }

    public String getUserMobileNo() {
        return UserMobileNo;
    }
}
