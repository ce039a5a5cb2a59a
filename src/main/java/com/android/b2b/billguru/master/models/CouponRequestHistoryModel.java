/*
 * One row of coupon request history, filled by Gson from the keys named in each @SerializedName,
 * with setters for every field. Every field, counts and amounts included, is a String. Callers
 * that add or compare values must parse them first, and a missing key leaves null.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.SerializedName;

public class CouponRequestHistoryModel {
    @SerializedName("Id")
    private String Id;

    @SerializedName("UserName")
    private String UserName;

    @SerializedName("UserDetails")
    private String UserDetails;

    /**
     * The count arrives as text, and this class derives no total from it or from CouponAmount.
     */
    @SerializedName("NoOfcoupon")
    private String NoOfcoupon;

    @SerializedName("CouponAmount")
    private String CouponAmount;

    @SerializedName("Amount")
    private String Amount;

    @SerializedName("Remarks")
    private String Remarks;

    /**
     * Raw text with no date parsing, so its format is whatever the server sends.
     */
    @SerializedName("RequestDate")
    private String RequestDate;

    /**
     * Holds whatever the server sends; nothing here maps it to a boolean or a fixed status.
     */
    @SerializedName("Approved")
    private String Approved;

   public String getId() {
      return Id;
   }

    public void setId(String id) {
     Id = id;
    }

    public String getUserName() {
     return UserName;
    }

    public void setUserName(String userName) {
     UserName = userName;
    }

    public String getUserDetails() {
     return UserDetails;
    }

    public void setUserDetails(String userDetails) {
     UserDetails = userDetails;
    }

    public String getNoOfcoupon() {
     return NoOfcoupon;
    }

    public void setNoOfcoupon(String noOfcoupon) {
     NoOfcoupon = noOfcoupon;
    }

    public String getCouponAmount() {
     return CouponAmount;
    }

    public void setCouponAmount(String couponAmount) {
     CouponAmount = couponAmount;
    }

    public String getAmount() {
     return Amount;
    }

    public void setAmount(String amount) {
     Amount = amount;
    }

    public String getRemarks() {
     return Remarks;
    }

    public void setRemarks(String remarks) {
     Remarks = remarks;
    }

    public String getRequestDate() {
     return RequestDate;
    }

    public void setRequestDate(String requestDate) {
     RequestDate = requestDate;
    }

    public String getApproved() {
     return Approved;
    }

    public void setApproved(String approved) {
     Approved = approved;
    }
}
