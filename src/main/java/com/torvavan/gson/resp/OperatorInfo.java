/*
 * One operator entry with OperatorId, OperatorName and OperatorSearch, filled by Gson from keys of
 * those names.
 */
package com.torvavan.gson.resp;

public class OperatorInfo {
    public String OperatorId;
    public String OperatorName;
    public String OperatorSearch;
}
