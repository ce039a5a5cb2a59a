/*
 * Holds one user's coupon rate as three strings from Id, UserDetails and RTrate, each with a
 * setter. The rate is text, so arithmetic needs parsing first.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.SerializedName;

public class CouponShowRate {

    @SerializedName("Id")
    private String Id;

    @SerializedName("UserDetails")
    private String UserDetails;

    @SerializedName("RTrate")
    private String RTrate;

    public String getId() {
     return Id;
    }

    public void setId(String id) {
     Id = id;
    }

    public String getUserDetails() {
     return UserDetails;
    }

    public void setUserDetails(String userDetails) {
     UserDetails = userDetails;
    }

    public String getRTrate() {
     return RTrate;
    }

    public void setRTrate(String RTrate) {
     this.RTrate = RTrate;
    }
}
