/*
 * Wraps one private SharedPreferences file as a process-wide singleton holding the signed-in
 * user's profile, login credentials, balances and feature flags. setUserData writes the whole
 * profile from a UserData in a single apply, while the smaller setters update one or a few keys,
 * and each getter reads one key with a fixed default. Every write uses apply, so it reaches memory
 * at once and disk asynchronously. The preferences field is filled only by the first getInstance
 * call, from the Context that call passes.
 */
package com.android.b2b.billguru.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.b2b.billguru.models.UserData;

public class AppPreference {

    /**
     * Name of the preferences file; changing it makes all previously saved values unreachable.
     */
    private static final String PREF_NAME = "billGuruPref";
    /**
     * These strings are the stored key names; renaming one orphans data saved under the old name.
     */
    private static final String ShopName = "ShopName";
    private static final String FIRM_NAME = "FirmName";
    private static final String City = "City";
    private static final String PinCode = "PinCode";
    private static final String Pancard = "PanCard";
    private static final String OWNER_ID = "ownerId";
    private static final String USER_TYPE = "UserType";
    private static final String USER_IMAGE = "ImageUrl";
    private static final String USER_NAME = "UserName";
    /**
     * Key written by setUserData, setUserNamePassword and setPassword, so whichever runs last
     * wins.
     */
    private static final String PASSWORD = "Password";

    private static final String MobileNumber = "MobileNumber";
    private static final String EmailId = "EmailId";
    private static final String State = "State";
    private static final String OWNER_NAME = "OwnerName";
    private static final String MAIN_BALANCE = "MainBalance";
    private static final String MAIN_BALANCE_2 = "MainBalance2";
    private static final String LAST_SEEN = "LastSeen";
    private static final String usercode = "usercode";
    private static final String URL = "URL";
    private static final String STATUS = "Status";
    private static final String COUPON_ID = "couponId";
    private static final String SALT_KEY = "saltKey";
    private static final String TPIN_REQ = "tPinReq";
    private static final String IS_REMEMBERED = "isRemembered";
    private static final String TotalPaidAmount = "TotalPaidAmount";
    private static final String IS_PREPAID_WALLET = "isPrepaidWallet";
    private static final String IS_UTILITY_WALLET = "isUtilityWallet";
    private static final String AUTO_FETCH_CIRCLE = "autoRechargeFetchCircle";
    private static final String latlong = "latlong";
    private static final String NOTIFICATIONICON = "notification_icon";
    private static final String QR_OPTION = "showQrOption";
    private static final String Slider = "Slider";

    private static final String IS_RECHARGE_PLANS = "isRechargePlan";
    private static final String IS_RECHARGE_OFFER = "isRechargeOffer";
    private static final String IS_RECHARGE_JIO_DETAILS = "isRechargeJioDetails";
    private static final String IS_RECHARGE_JIO_NAME = "isRechargeJioName";

    private static final String IS_DTH_INFO = "isDthInfo";
    private static final String IS_DTH_PLANS = "isDthPlan";
    private static final String IS_DTH_REFRESH = "isDthRefresh";
    private static final String IS_DTH_OFFER = "isDthOffer";

    /**
     * Key for the selected theme; getThemeKey falls back to default when it is unset.
     */
    private static final String ThemeKey = "currentTheme";

    private static final Object lock = new Object();

    /**
     * Static and opened once from the first Context given; contexts passed to later getInstance
     * calls are ignored.
     */
    private static SharedPreferences preferences;

    private static AppPreference sInstance;

    public static AppPreference getInstance(Context context) {

        if (sInstance == null) {
            synchronized (lock) {
                // Checked again under the lock so two first callers cannot both open the
                // preferences and build two instances.
                if (sInstance == null) {
                    preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    sInstance = new AppPreference();
                }
            }
        }

        return sInstance;
    }

    public void clearPreference() {
        // Removes every key, including remembered credentials and the theme, so all getters return
        // their defaults afterwards.
        preferences.edit().clear().apply();
    }

    public void setTotalPaidAmount(Double amount) {
        // Stored as text: String.valueOf turns 12.5 into "12.5" and a null argument into "null";
        // getTotalPaidAmount returns that string, or empty when unset.
        preferences.edit().putString(TotalPaidAmount, String.valueOf(amount)).apply();
    }

    public String getTotalPaidAmount() {
        return preferences.getString(TotalPaidAmount, "");
    }

    public void setThemeKey(String key) {
        preferences.edit().putString(ThemeKey, key).apply();
    }

    public String getThemeKey() {
        return preferences.getString(ThemeKey, "default");
    }

    public void setUserData(UserData data) {
        // All keys go into one editor and one apply, so readers see either the old profile or the
        // whole new one. Passing null to putString removes that key, so a null string in data
        // makes its getter return the default. USER_NAME and PASSWORD are written here too,
        // replacing what setUserNamePassword stored.
        preferences.edit()
                .putString(OWNER_ID, data.getId())
                .putString(OWNER_NAME, data.getOwnerName())
                .putString(FIRM_NAME, data.getFirmName())
                .putString(USER_TYPE, data.getUserType())
                .putString(USER_IMAGE, data.getImageUrl())
                .putString(USER_NAME, data.getUserName())
                .putString(PASSWORD, data.getPassword())
                .putString(MAIN_BALANCE, data.getMainBalance())
                .putString(MAIN_BALANCE_2, data.getMainBalanceTwo())
                .putString(LAST_SEEN, data.getLastSeen())
                .putBoolean(STATUS, data.getStatus())
                .putString(URL, data.getURL())
                .putBoolean(COUPON_ID, data.getCouponid())
                .putBoolean(TPIN_REQ, data.getTpin())
                .putString(SALT_KEY, data.getSaltKey())
                .putString(usercode, data.getUsercode())
                .putBoolean(IS_PREPAID_WALLET, data.isPrepaidWallet())
                .putBoolean(IS_UTILITY_WALLET, data.isUtilityWallet())
                .putBoolean(AUTO_FETCH_CIRCLE, data.getAutoFetchOperator())
                .putBoolean(QR_OPTION, data.showQROption())
                .putBoolean(IS_RECHARGE_PLANS, data.isRechargePlan())
                .putBoolean(IS_RECHARGE_OFFER, data.isRechargeOffer())
                .putBoolean(IS_RECHARGE_JIO_DETAILS, data.isRechargeJioDetails())
                .putBoolean(IS_RECHARGE_JIO_NAME, data.isRechargeJioName())
                .putBoolean(IS_DTH_INFO, data.isDthInfo())
                .putBoolean(IS_DTH_PLANS, data.isDthPlan())
                .putBoolean(IS_DTH_REFRESH, data.isDthRefresh())
                .putBoolean(IS_DTH_OFFER, data.isDthOffer())
                .putString(EmailId, data.getEmailId())
                .putString(State, data.getState())
                .putString(City, data.getCity())
                .putString(MobileNumber, data.getMobileNo())
                .putString(Pancard, data.getPanCard())
                .putString(PinCode, data.getPinCode())
                .putString(ShopName, data.getShopName())
                .putString(latlong, data.getLatlong())
                .putString(NOTIFICATIONICON, data.getNotificationIcon())
                .putString(Slider, data.getSlider())
                .apply();
    }


    public void setUserNamePassword(String userName, String password, boolean remember) {
        // Saves the login pair together with the remember choice in one write; isRemembered reads
        // that flag back.
        preferences.edit().putString(USER_NAME, userName).putString(PASSWORD, password).putBoolean(IS_REMEMBERED, remember).apply();
    }


    /**
     * Replaces only the cached main balance; the other profile keys stay as setUserData left them.
     */
    public void setBalance(String balance) {
        preferences.edit().putString(MAIN_BALANCE, balance).apply();
    }

    public void setBalanceTwo(String balance) {
        preferences.edit().putString(MAIN_BALANCE_2, balance).apply();
    }

    public String getSlider() {
        // The default is the text False, not a boolean, so callers compare strings.
        return preferences.getString(Slider, "False");
    }

    public boolean isRemembered() {
        // False until setUserNamePassword stores true.
        return preferences.getBoolean(IS_REMEMBERED, false);
    }

    public String getOwnerId() {
        // Empty string when no profile has been saved, as with most string getters below.
        return preferences.getString(OWNER_ID, "");
    }

    public String getLatLong() {
        return preferences.getString(latlong, "");
    }

    public String getOwnerName() {
        return preferences.getString(OWNER_NAME, "");
    }

    public String getFirmName() {
        return preferences.getString(FIRM_NAME, "");
    }

    public String getUserType() {
        return preferences.getString(USER_TYPE, "");
    }

    public String getUserImage() {
        return preferences.getString(USER_IMAGE, "");
    }

    public String getUserName() {
        return preferences.getString(USER_NAME, "");
    }

    public String getEmailId() {
        return preferences.getString(EmailId, "");
    }

    public String getState() {
        return preferences.getString(State, "");
    }

    public String getMobileNumber() {
        return preferences.getString(MobileNumber, "");
    }

    public String getCity() {
        return preferences.getString(City, "");
    }

    public String getNotificationicon() {
        // Like getSlider, defaults to the string False.
        return preferences.getString(NOTIFICATIONICON, "False");
    }

    public String getPinCode() {
        return preferences.getString(PinCode, "");
    }

    public String getPancard() {
        return preferences.getString(Pancard, "");
    }

    public String getShopName() {
        return preferences.getString(ShopName, "");
    }

    public String getPassword() {
        return preferences.getString(PASSWORD, "");
    }

    public String getUsercode() {
        return preferences.getString(usercode, "");
    }

    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    public String getMainBalance() {
        // The balance is kept exactly as the string given to setUserData or setBalance; no parsing
        // happens here.
        return preferences.getString(MAIN_BALANCE, "");
    }

    public String getMainBalanceTwo() {
        return preferences.getString(MAIN_BALANCE_2, "");
    }

    public String getLastSeen() {
        return preferences.getString(LAST_SEEN, "");
    }

    public String getURL() {
        return preferences.getString(URL, "");
    }

    public String getSaltKey() {
        return preferences.getString(SALT_KEY, "");
    }

    public boolean isStatus() {
        // Defaults to true when no profile is stored, unlike the wallet and feature flags below,
        // which default to false.
        return preferences.getBoolean(STATUS, true);
    }

    public boolean isTCouponIdRequired() {
        // Also true by default, as is isTPinRequired.
        return preferences.getBoolean(COUPON_ID, true);
    }

    public boolean isTPinRequired() {
        return preferences.getBoolean(TPIN_REQ, true);
    }

    public boolean isPrepaidWallet() {
        return preferences.getBoolean(IS_PREPAID_WALLET, false);
    }

    public boolean isUtilityWallet() {
        return preferences.getBoolean(IS_UTILITY_WALLET, false);
    }

    public boolean autoFetchCircle() {
        return preferences.getBoolean(AUTO_FETCH_CIRCLE, false);
    }

    public void setAutoFetchCircle(boolean fetch) {
        // Overrides the value setUserData copied from getAutoFetchOperator until the next full
        // profile save.
        preferences.edit().putBoolean(AUTO_FETCH_CIRCLE, fetch).apply();
    }

    public void setUserCode(String userCode) {
        preferences.edit().putString(usercode, userCode).apply();
    }

    public Boolean isRechargePlan() {
        // Declared as Boolean but never null, since getBoolean yields a primitive with false as
        // the default.
        return preferences.getBoolean(IS_RECHARGE_PLANS, false);
    }

    public Boolean isRechargeOffer() {
        return preferences.getBoolean(IS_RECHARGE_OFFER, false);
    }

    public Boolean isRechargeJioDetails() {
        return preferences.getBoolean(IS_RECHARGE_JIO_DETAILS, false);
    }

    public Boolean isRechargeJioName() {
        return preferences.getBoolean(IS_RECHARGE_JIO_NAME, false);
    }

    public Boolean isDthInfo() {
        return preferences.getBoolean(IS_DTH_INFO, false);
    }

    public Boolean isDthPlan() {
        return preferences.getBoolean(IS_DTH_PLANS, false);
    }

    public Boolean isDthRefresh() {
        return preferences.getBoolean(IS_DTH_REFRESH, false);
    }

    public Boolean isDthOffer() {
        return preferences.getBoolean(IS_DTH_OFFER, false);
    }

    public Boolean showQrOption() {
        // Mirrors showQROption from the last saved UserData, and false before any save.
        return preferences.getBoolean(QR_OPTION, false);
    }


}
