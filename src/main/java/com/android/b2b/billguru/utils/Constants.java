/*
 * Shared string and number constants: status words, user-facing error messages, Intent or bundle
 * keys, permission request codes and user type names.
 */
package com.android.b2b.billguru.utils;

public class Constants {

    public static final String APPROVE = "Approved";
    public static final String REJECT = "Rejected";
    /**
     * Holds the same text as REJECT, so a comparison against either one matches the same status.
     */
    public static final String FUND_ACCEPT = "Rejected";
    public static final String API_RESPONSE_ISSUE = "Api response issue.";
    public static final String NETWORK_ISSUE = "Check your internet or restart app. ";


    public static final String VERIFY_OTP = "verifyOtp";
    public static final String SECRET_KEY="secretKey";
    public static final String TRANSX_ID="transxId";
    /**
     * Built by joining two literals with no separator between them.
     */
    public static final String ACTION_NOTIFICATION = "com.business.b2b.mnccare"+"ACTION_NOTIFICATION";
    public static final String ACTION = "actionKey";

    public  static final int LOCATION_REQUEST = 1003;
    public  static final int GPS_REQUEST = 1004;

    public static final String RETAILER = "Retailer";
    public static final String MASTER = "Master";
    public static final String USER_TYPE = "UserType";
    public static final String USER_NAME = "UserName";
    public static final String PASSWORD = "Password";
}
