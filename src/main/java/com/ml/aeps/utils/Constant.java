/*
 * Holds the shared values of the AEPS module: the mutable session fields written after
 * authentication, the request codes that route API answers and the capture result, the success
 * code, and the terms text.
 */
package com.ml.aeps.utils;

/**
 * Request types, the session's Kcode and token, and fixed texts of the AEPS module.
 */
public class Constant {

    /**
     * Kcode and token of the signed-in agent, set from the SDK authentication answer and sent as
     * headers with every later call.
     */
    public static String SAVE_KCODE = "";
    /**
     * Both start empty and change only when an authentication answer succeeds on the dashboard.
     */
    public static String AEPS_TOKEN = "";

    /**
     * These codes tell in onApiSuccess which call an answer belongs to, so they must stay distinct
     * from one another and from AEPS_CAPTURE, the activity request code for the fingerprint
     * capture.
     */
    public static final int APP_SDK_AUTH = 101;
    public static final int GET_AEPS_BANK_LIST = 102;
    public static final int GET_AEPS_BAL_ENQUIRY = 103;
    public static final int GET_AEPS_WITHDRAWAL = 104;
    public static final int GET_AEPS_TRANS_HISTORY = 105;
    public static final int AEPS_CAPTURE = 106;

    /**
     * ResponseCode of a successful answer.
     */
    public static final String RESPONSE_CODE = "0";

    /**
     * Holds HTML paragraphs and bold tags rather than plain text, so it reads correctly only where
     * the markup is rendered.
     */
    public static final String AEPSTermsAndConditions =
            "<p><b>1.</b> The customer gives consent to use the Aadhaar number and fingerprint only for "
                    + "the transaction requested, and the agent records that consent before each capture.</p>"
                    + "<p><b>2.</b> The Aadhaar number and biometric data are neither stored on the device nor "
                    + "shared with anyone other than the bank that authenticates the customer.</p>"
                    + "<p><b>3.</b> A cash withdrawal is paid out only after the bank confirms it; the customer "
                    + "gets the amount, the bank reference number and the remaining balance.</p>"
                    + "<p><b>4.</b> The agent's wallet is credited with the withdrawn amount and the agent's "
                    + "commission after a successful withdrawal.</p>"
                    + "<p><b>5.</b> Disputes about a transaction are raised with the reference number within "
                    + "the time the bank allows.</p>";
}
