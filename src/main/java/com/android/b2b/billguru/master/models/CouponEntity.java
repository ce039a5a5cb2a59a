/*
 * One coupon number and its Id, both kept as strings exactly as sent under the Id and couponno
 * keys.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponEntity {
    @SerializedName("Id")
    @Expose
    String id;

    @SerializedName("couponno")
    @Expose
    String couponno;

    public String getId() {
        return id;
    }

    public String getCouponno() {
        return couponno;
    }

}
