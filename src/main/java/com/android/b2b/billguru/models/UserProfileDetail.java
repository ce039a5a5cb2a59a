/*
 * Holds one user profile as Gson reads it from a JSON reply, with each field bound to a JSON key
 * by its SerializedName. Values are only read back through getters: the class has no setters or
 * constructor, so fields get their values from deserialization or from code in the same package.
 * All fields are boxed types, so a key missing from the JSON leaves that field null rather than
 * zero or false.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileDetail {
    /**
     * Two separate identifiers come from different keys, "UserId" here and "Id" below, and nothing
     * in this class ties one to the other.
     */
    @SerializedName("UserId")
    @Expose
    Long mUserId;
    @SerializedName("OwnerName")
    @Expose
    String mOwnerName;
    @SerializedName("FirmName")
    @Expose
    String mFirmName;
    @SerializedName("ParentName")
    @Expose
    String mParentName;
    @SerializedName("UserName")
    @Expose
    String mUserName;
    @SerializedName("UserType")
    @Expose
    String mUserType;
    @SerializedName("Tpin")
    @Expose
    String mTpin;
    /**
     * Gson matches key names case-sensitively, so lowercase keys such as "imgUrl" and "couponno"
     * must match the server's spelling exactly, or the field stays null.
     */
    @SerializedName("imgUrl")
    @Expose
    String mImgUrl;
    @SerializedName("couponno")
    @Expose
    String mCouponno;
    @SerializedName("CityName")
    @Expose
    String mCityName;
    @SerializedName("StateName")
    @Expose
    String mStateName;
    @SerializedName("PanCard")
    @Expose
    String mPanCard;
    @SerializedName("Aadhar")
    @Expose
    String mAadhar;
    @SerializedName("Pincode")
    @Expose
    String mPincode;
    @SerializedName("EmailId")
    @Expose
    String mEmailId;
    @SerializedName("MobileNo")
    @Expose
    String mMobileNo;
    @SerializedName("GSTNo")
    @Expose
    String mGSTNo;
    /**
     * Boxed Boolean, so a missing "Status" key gives null, and code that unboxes getStatus() into
     * a boolean would then throw NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    Boolean mStatus;
    @SerializedName("Id")
    @Expose
    Long mId;
    /**
     * City and state each come as an id and a name from independent keys, and this class does not
     * check that the two agree.
     */
    @SerializedName("CityId")
    @Expose
    Long mCityId;
    @SerializedName("StateId")
    @Expose
    Long mStateId;

    public String getAadhar() {
        return mAadhar;
    }

    public Long getCityId() {
        return mCityId;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getCouponno() {
        return mCouponno;
    }

    public String getEmailId() {
        return mEmailId;
    }

    public String getFirmName() {
        return mFirmName;
    }

    public String getGSTNo() {
        return mGSTNo;
    }

    public Long getId() {
        return mId;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getMobileNo() {
        return mMobileNo;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public String getPanCard() {
        return mPanCard;
    }

    public String getParentName() {
        return mParentName;
    }

    public String getPincode() {
        return mPincode;
    }

    public Long getStateId() {
        return mStateId;
    }

    public String getStateName() {
        return mStateName;
    }

    /**
     * May return null, as explained on the field.
     */
    public Boolean getStatus() {
        return mStatus;
    }

    public String getTpin() {
        return mTpin;
    }

    public Long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserType() {
        return mUserType;
    }
}
