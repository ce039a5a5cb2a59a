/*
 * Status block for responses that send both "ResponseCode" and "ResponseStatus". The Java field
 * names do not line up with the JSON keys, so read the mapping from the annotations. It has no
 * Message or StatusCode fields, and subclasses add a "Data" list.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseReponseCode {

    @Expose
    @SerializedName("ErrorCode")
    String ErrorCode;
    /**
     * JSON "ResponseCode" lands in ResponseStatus, which getResponseStatus returns.
     */
    @Expose
    @SerializedName("ResponseCode")
    String ResponseStatus;
    /**
     * JSON "ResponseStatus" lands here and is reachable only through getResponseStatusChanged.
     */
    @Expose
    @SerializedName("ResponseStatus")
    String ResponseStatusChanged;

    public String getResponseStatusChanged() {
        return ResponseStatusChanged;
    }

    public void setResponseStatusChanged(String responseStatusChanged) {
        ResponseStatusChanged = responseStatusChanged;
    }

    @Expose
    @SerializedName("Status")
    String Status;

    @Expose
    @SerializedName("Remarks")
    String Remarks;

    public String getResponseStatus() {
        // Falls back to "2" when the "ResponseCode" key is absent.
        return ResponseStatus==null?"2":ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    @Override
    public String toString() {
        // Prints the raw field, so a missing code shows as null here rather than "2";
        // ResponseStatusChanged is left out.
        return "BaseReponseCode{" +
                "ResponseStatus='" + ResponseStatus + '\'' +
                ", Status='" + Status + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", ErrorCode='" + ErrorCode + '\'' +
                '}';
    }
}
