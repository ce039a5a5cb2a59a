/*
 * One row of the top-10 transaction report, every value kept as a string exactly as the reply
 * sends it, complaint state included; Gson matches each field to its key.
 */
package com.torvavan.gson.resp;

public class Top10TransInfo {
    public String RechargeDetailId;
    public String CreatedDateTime;
    public String OrderId;
    public String OperatorName;
    public String CircleId;
    public String Number;
    public String Amount;
    public String TransId;
    public String ResponseMsg;
    public String IsComplainRaised;
    public String ComplainStatus;
    public String ComplainComment;
    public String ComplainResolvedComment;
}
