/*
 * Gson maps the nested history JSON onto these classes by key name; reaching the rows means
 * indexing both ResponseData and Response at 0, and either list may be null or empty.
 */
package com.ml.aeps.gson.resp;

import java.util.ArrayList;

/**
 * History answer: ResponseData[0].Response[0].listAEPSTransHistoryInfo holds the rows; the
 * answer's top-level Response array holds the codes and messages.
 */
public class AEPSTransHistoryResp {
    public ArrayList<ResponseDataInfo> ResponseData;

    public static class ResponseDataInfo {
        public ArrayList<ResponseInfo> Response;
    }

    public static class ResponseInfo {
        public String ResponseCode;
        public String ResponseMessage;
        public ArrayList<AEPSTransHistoryInfo> listAEPSTransHistoryInfo;
    }
}
