/*
 * Endpoint constants built by concatenation. The two SDK calls sit directly under BASE_URL. The
 * other seven go through the private SERVICE prefix, so changing that prefix moves all seven
 * recharge calls at once.
 */
package com.torvavan.utils;

/**
 * Addresses of the recharge service that the module's APIManager calls.
 */
public class URLs {
    public static final String BASE_URL = "https://api.recharge-sdk.example/";
    /**
     * Ends with a slash, so the operation names below are appended directly.
     */
    private static final String SERVICE = BASE_URL + "RechargeService.svc/";

    public static final String GetAppSDKAuth = BASE_URL + "api/AppSDK/GetAppSDKAuth";
    public static final String CheckKCodeStatus = BASE_URL + "api/AppSDK/CheckKCodeStatus";

    public static final String GET_OPERATOR_ALL = SERVICE + "GetOperatorList";
    public static final String GET_CIRCLE = SERVICE + "GetCircleList";
    public static final String FIND_OPERATOR_BY_MOBILENO = SERVICE + "Find_Operator";
    public static final String PROCESS_RECHARGE = SERVICE + "Process_Recharge";
    public static final String GET_BROWSE_PLANS = SERVICE + "Browse_Recharge_Plan_V2";
    public static final String GET_TOP_10_TRANSACTIONS = SERVICE + "TOP_10_Transaction_Report";
    public static final String RAISE_COMP_BY_TOP_10_TRANS = SERVICE + "Raise_Complain_From_Top_10_Transactions";
}
