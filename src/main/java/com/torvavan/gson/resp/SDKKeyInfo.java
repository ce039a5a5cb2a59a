/*
 * Gson fills the four key strings from the reply's keys of the same names, next to the inherited
 * status.
 */
package com.torvavan.gson.resp;

/**
 * Keys handed out by the SDK authentication call.
 */
public class SDKKeyInfo extends CommonResp {
    public String Kcode;
    public String SecretKey;
    public String SaltKey;
    public String AuthCode;
}
