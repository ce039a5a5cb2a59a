/*
 * Gson fills these strings by exact key name; a key missing from a row leaves its field null, and
 * amounts and dates stay as text.
 */
package com.ml.aeps.gson.resp;

/**
 * One AEPS transaction in the history answer; the fields carry the answer's key names.
 */
public class AEPSTransHistoryInfo {
    public String ClientTransactionID;
    public String Status;
    public String Amount;
    public String RRN;
    public String Type;
    public String ResponseDescription;
    public String Bank;
    public String SenderMobileNumber;
    public String CreatedDate;
}
