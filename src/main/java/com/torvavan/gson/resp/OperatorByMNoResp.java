/*
 * Gson fills both codes from the reply's keys of the same names, beside the inherited status.
 */
package com.torvavan.gson.resp;

/**
 * Operator and circle found for a mobile number.
 */
public class OperatorByMNoResp extends CommonResp {
    public String OperatorCode;
    public String CircleCode;
}
