/*
 * The request codes are distinct integers, so a single reply handler can branch on them. The two
 * SAVE fields are mutable statics: they stay empty until something assigns them, and every part of
 * the process shares them.
 */
package com.torvavan.utils;

/**
 * Request types the recharge module's APIManager tags its replies with, the reply values it
 * compares against, and the keys the SDK authentication hands out.
 */
public class Constant {
    public static final int APP_SDK_AUTH = 1;
    public static final int CHECK_KCODE_STATUS = 2;
    public static final int GETOPERATOR_ALL = 3;
    public static final int GETCIRCLE = 4;
    public static final int FIND_OPERATOR_BY_MOBILENO = 5;
    public static final int PROCESS_TO_RECHARGE = 6;
    public static final int GET_BROWSE_PLANS = 7;
    public static final int GET_TOP_10_TRANSACTIONS = 8;
    public static final int RAISE_COMP_BY_TOP_10_TRANS = 9;

    /**
     * Exact text, capitals included; a comparison with equals will not match any other casing.
     */
    public static final String SUCCESS = "Success";
    /**
     * The Kcode status call answers a JSON string; the activity compares the reply's text as it
     * comes, quotes included.
     */
    public static final String KCODE_BLOCK = "\"BLOCK\"";
    public static final String KCODE_UNBLOCK = "\"UNBLOCK\"";

    public static String SAVE_AUTH_CODE = "";
    public static String SAVE_KCODE = "";
}
