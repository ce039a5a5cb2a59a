/*
 * One coupon listing row: Gson fills Id, UserDetails, coupontype, couponno and status from their
 * matching keys, and setters let callers change them.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.SerializedName;

public class CouponViewModel {
    @SerializedName("Id")
    private String Id;

    @SerializedName("UserDetails")
    private String UserDetails;

    @SerializedName("coupontype")
    private String coupontype;

    @SerializedName("couponno")
    private String couponno;

    /**
     * Free text from the server that this class neither checks nor normalises, so comparisons must
     * match its exact spelling and case.
     */
    @SerializedName("status")
    private String status;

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

    public String getCoupontype() {
     return coupontype;
    }

    public void setCoupontype(String coupontype) {
     this.coupontype = coupontype;
    }

    public String getCouponno() {
     return couponno;
    }

    public void setCouponno(String couponno) {
     this.couponno = couponno;
    }

    public String getStatus() {
     return status;
    }

    public void setStatus(String status) {
     this.status = status;
    }
}
