/*
 * Holds one user's profile and feature switches decoded from a JSON object: identity and contact
 * strings, balances as text, and a set of Boolean flags. The string fields plus Status, couponid
 * and Tpin have setters, except FirmName. The twelve feature flags have getters only, and each
 * getter turns a missing value into true, so a reply that omits a flag leaves it on. Status,
 * couponid and Tpin get no such default. toString prints raw fields, so it can show null where a
 * getter reports true.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData {
    @Expose
    @SerializedName("Id")
    String Id;

    @Expose
    @SerializedName("OwnerName")
    String OwnerName;


    @Expose
    @SerializedName("FirmName")
    String FirmName;

    @Expose
    @SerializedName("UserName")
    String UserName;

    @Expose
    @SerializedName("Password")
    String Password;

    @Expose
    @SerializedName("UserType")
    String UserType;


    /**
     * MainBalance and MainBalanceTwo are strings and must be parsed before any arithmetic. The
     * second key is "MainBalancetwo" with a lowercase t, unlike the field name, and that
     * annotation string is what must match.
     */
    @Expose
    @SerializedName("MainBalance")
    String MainBalance;

    @Expose
    @SerializedName("MainBalancetwo")
    String MainBalanceTwo;

    /**
     * Bound to the key "Imgurl", while the field and its accessors use the name ImageUrl.
     */
    @Expose
    @SerializedName("Imgurl")
    String ImageUrl;

    @Expose
    @SerializedName("LastSeen")
    String LastSeen;

    /**
     * Status, couponid and Tpin are boxed Booleans with plain getters, so they return null when
     * the key is missing. Unboxing that null into a boolean throws NullPointerException, so
     * compare with Boolean.TRUE.equals(...) or check for null first.
     */
    @Expose
    @SerializedName("Status")
    Boolean Status;

    @Expose
    @SerializedName("couponid")
    Boolean couponid;

    @Expose
    @SerializedName("Tpin")
    Boolean Tpin;

    @Expose
    @SerializedName("URL")
    String URL;

    @Expose
    @SerializedName("SaltKey")
    String SaltKey;

    /**
     * The twelve flags from here through showQROption have no setters. They are set only by
     * deserialization or same-package code, and each is read through a getter that reports null as
     * true.
     */
    @Expose
    @SerializedName("isPrepaidWallet")
    Boolean isPrepaidWallet;

    @Expose
    @SerializedName("isUtilityWallet")
    Boolean isUtilityWallet;

    @Expose
    @SerializedName("isRechargePlan")
    Boolean isRechargePlan;
    @Expose
    @SerializedName("isRechargeOffer")
    Boolean isRechargeOffer;

    @Expose
    @SerializedName("isRechargeJioDetails")
    Boolean isRechargeJioDetails;

    @Expose
    @SerializedName("isRechargeJioName")
    Boolean isRechargeJioName;

    @Expose
    @SerializedName("isDthInfo")
    Boolean isDthInfo;
    @Expose
    @SerializedName("isDthPlan")
    Boolean isDthPlan;
    @Expose
    @SerializedName("isDthRefresh")
    Boolean isDthRefresh;

    @Expose
    @SerializedName("isDthOffer")
    Boolean isDthOffer;

    @Expose
    @SerializedName("autoFetchOperator")
    Boolean autoFetchOperator;

    @Expose
    @SerializedName("showQROption")
    Boolean showQROption;

    /**
     * latlong is a single string, not a pair of numbers, and nothing here splits or parses it.
     */
    @Expose
    @SerializedName("latlong")
    String latlong;
    @Expose
    @SerializedName("notificationIcon")
    String notificationIcon;
    @Expose
    @SerializedName("Slider")
    String slider;

    public String getNotificationIcon() {
        return notificationIcon;
    }

    public void setNotificationIcon(String notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    public String getSlider() {
        return slider;
    }

    public void setSlider(String slider) {
        this.slider = slider;
    }

    /**
     * usercode and the contact fields below are plain strings with matching accessors. The
     * "PanCard" key maps to a field spelled with a lowercase p, panCard.
     */
    @Expose
    @SerializedName("usercode")
    String usercode;

    @Expose
    @SerializedName("MobileNo")
    String MobileNo;


    @Expose
    @SerializedName("EmailId")
    String EmailId;

    @Expose
    @SerializedName("City")
    String City;

    @Expose
    @SerializedName("State")
    String State;

    @Expose
    @SerializedName("PinCode")
    String PinCode;

    @Expose
    @SerializedName("ShopName")
    String ShopName;

    @Expose
    @SerializedName("PanCard")
    String panCard;

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getPanCard() {
        return panCard;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    /**
     * FirmName has a getter but no setter, so it can't be changed through the public methods after
     * decoding.
     */
    public String getFirmName() {
        return FirmName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getMainBalance() {
        return MainBalance;
    }

    /**
     * Stores the text as given, with no parsing or format check.
     */
    public void setMainBalance(String mainBalance) {
        MainBalance = mainBalance;
    }

    public String getMainBalanceTwo() {
        return MainBalanceTwo;
    }

    public void setMainBalanceTwo(String mainBalanceTwo) {
        MainBalanceTwo = mainBalanceTwo;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getLastSeen() {
        return LastSeen;
    }

    public void setLastSeen(String lastSeen) {
        LastSeen = lastSeen;
    }

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public Boolean getCouponid() {
        return couponid;
    }

    public void setCouponid(Boolean couponid) {
        this.couponid = couponid;
    }

    public Boolean getTpin() {
        return Tpin;
    }

    public void setTpin(Boolean tpin) {
        Tpin = tpin;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getSaltKey() {
        return SaltKey;
    }

    public void setSaltKey(String saltKey) {
        SaltKey = saltKey;
    }

    /**
     * Returns true when the field is null, whether the JSON had no isPrepaidWallet key or an
     * explicit null, and the decoded value otherwise. For "isPrepaidWallet": false it returns
     * false. The Boolean result is never null, so unboxing it never throws.
     */
    public Boolean isPrepaidWallet() {
        return isPrepaidWallet == null ? true : isPrepaidWallet;
    }

    public Boolean isUtilityWallet() {
        return isUtilityWallet == null ? true : isUtilityWallet;
    }

    /**
     * The recharge flags below follow the same rule: an absent or null key reads as true, and only
     * an explicit false turns one off.
     */
    public Boolean isRechargePlan() {
        return isRechargePlan == null ? true : isRechargePlan;
    }

    public Boolean isRechargeOffer() {
        return isRechargeOffer == null ? true : isRechargeOffer;
    }

    public Boolean isRechargeJioDetails() {
        return isRechargeJioDetails == null ? true : isRechargeJioDetails;
    }

    public Boolean isRechargeJioName() {
        return isRechargeJioName == null ? true : isRechargeJioName;
    }

    /**
     * The DTH flags use the same null-to-true default. A reply with "isDthInfo": null gives true
     * here.
     */
    public Boolean isDthInfo() {
        return isDthInfo == null ? true : isDthInfo;
    }

    public Boolean isDthPlan() {
        return isDthPlan == null ? true : isDthPlan;
    }

    public Boolean isDthRefresh() {
        return isDthRefresh == null ? true : isDthRefresh;
    }

    public Boolean isDthOffer() {
        return isDthOffer == null ? true : isDthOffer;
    }

    /**
     * Breaks the is-prefix naming of the other flags but applies the same default, returning true
     * when the key is missing.
     */
    public Boolean getAutoFetchOperator() {
        return autoFetchOperator == null ? true : autoFetchOperator;
    }

    /**
     * This method shares its name with its field and uses the same default: a reply without
     * "showQROption" makes it return true.
     */
    public Boolean showQROption() {
        return showQROption == null ? true : showQROption;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields rather than calling the getters. An absent flag therefore
        // prints as "isDthPlan=null" even though isDthPlan() returns true. Strings are quoted and
        // Booleans are not, and every field appears, Password and SaltKey included.
        return "UserData{" +
                "Id='" + Id + '\'' +
                ", OwnerName='" + OwnerName + '\'' +
                ", FirmName='" + FirmName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", UserType='" + UserType + '\'' +
                ", MainBalance='" + MainBalance + '\'' +
                ", MainBalanceTwo='" + MainBalanceTwo + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", LastSeen='" + LastSeen + '\'' +
                ", Status=" + Status +
                ", couponid=" + couponid +
                ", Tpin=" + Tpin +
                ", URL='" + URL + '\'' +
                ", SaltKey='" + SaltKey + '\'' +
                ", isPrepaidWallet=" + isPrepaidWallet +
                ", isUtilityWallet=" + isUtilityWallet +
                ", isRechargePlan=" + isRechargePlan +
                ", isRechargeOffer=" + isRechargeOffer +
                ", isRechargeJioDetails=" + isRechargeJioDetails +
                ", isRechargeJioName=" + isRechargeJioName +
                ", isDthInfo=" + isDthInfo +
                ", isDthPlan=" + isDthPlan +
                ", isDthRefresh=" + isDthRefresh +
                ", isDthOffer=" + isDthOffer +
                ", autoFetchOperator=" + autoFetchOperator +
                ", showQROption=" + showQROption +
                ", latlong='" + latlong + '\'' +
                ", notificationIcon='" + notificationIcon + '\'' +
                ", slider='" + slider + '\'' +
                ", usercode='" + usercode + '\'' +
                ", MobileNo='" + MobileNo + '\'' +
                ", EmailId='" + EmailId + '\'' +
                ", City='" + City + '\'' +
                ", State='" + State + '\'' +
                ", PinCode='" + PinCode + '\'' +
                ", ShopName='" + ShopName + '\'' +
                ", panCard='" + panCard + '\'' +
                '}';
    }
}
