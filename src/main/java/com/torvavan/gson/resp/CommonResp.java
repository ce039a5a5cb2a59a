/*
 * Gson fills these capitalised fields by exact key name; each subclass adds its own payload.
 */
package com.torvavan.gson.resp;

/**
 * Status and message that every reply of the recharge service carries.
 */
public class CommonResp {
    public String Status;
    public String StatusMsg;
}
