/*
 * Holds one sender mobile number. The empty constructor lets an entry be filled by its setter, and
 * the other constructor builds an entry straight from a number.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

/**
 * A sender mobile number used recently in a money transfer (DatabaseManager's recent sender
 * tables).
 */
public class RecentSenders {
    private String mobileNumber;

    public RecentSenders() {
    }

    public RecentSenders(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
