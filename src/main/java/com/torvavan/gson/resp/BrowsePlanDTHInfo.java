/*
 * Gson fills these fields by exact key name, capitals included, so renaming one breaks it.
 */
package com.torvavan.gson.resp;

/**
 * One DTH plan; planDetail holds its comma-separated "period Rs amount" choices.
 */
public class BrowsePlanDTHInfo {
    public String Plan_Name;
    public String Desc;
    public String planDetail;
}
