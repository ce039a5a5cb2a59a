package com.ml.aeps.utils;

/**
 * Addresses of the AEPS service the module talks to.
 */
public class URLs {

    /**
     * Must end with a slash, because every path below is appended to it directly; changing this
     * host moves all six calls at once.
     */
    public static final String BASE_URL = "https://aeps.mlservices.example/";

    public static final String GET_AEPS_SDK_KCODE_DETAIL = BASE_URL + "api/AEPSSDK/GetKcodeDetail";
    public static final String CheckKCodeStatus = BASE_URL + "api/AEPSSDK/CheckKcodeStatus";
    public static final String GET_AEPS_BANK_LIST = BASE_URL + "api/AEPS/GetBankList";
    public static final String GET_AEPS_BAL_ENQUIRY = BASE_URL + "api/AEPS/BalanceEnquiry";
    public static final String GET_AEPS_WITHDRAWAL = BASE_URL + "api/AEPS/CashWithdrawal";
    public static final String GET_AEPS_TRANS_HISTORY = BASE_URL + "api/AEPS/TransactionHistory";
}
