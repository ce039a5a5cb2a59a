/*
 * Gson maps the bank-list JSON onto these public fields by exact key name; an absent key leaves
 * its field null.
 */
package com.ml.aeps.gson.resp;

import java.util.ArrayList;

/**
 * Bank list answer: Response[0].ResponseMessage lists the banks, each with its name
 * (DataTextField) and IIN (DataValueField).
 */
public class AEPSBankListResp {
    public ArrayList<ResponseInfo> Response;

    public static class ResponseInfo {
        public String ResponseCode;
        public ArrayList<BankInfo> ResponseMessage;

        public static class BankInfo {
            public String DataTextField;
            public String DataValueField;
        }
    }
}
