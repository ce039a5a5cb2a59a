/*
 * Holds the status block shared by many Gson-mapped responses: error code, response status, status
 * code, message, remarks and status, each read from its own JSON key. Subclasses add a "Data"
 * payload on top, and plain getters and setters expose every field.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseReponse {


    @Expose
    @SerializedName("ErrorCode")
    String ErrorCode;
    @Expose
    @SerializedName("ResponseStatus")
    String ResponseStatus;

    @SerializedName("StatusCode")
    String statusCode;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Expose
    @SerializedName("Message")
    String Message;
    @Expose
    @SerializedName("Remarks")
    String Remarks;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getResponseStatus() {
        // A missing "ResponseStatus" is reported as "2", so callers comparing this value never
        // receive null.
        return ResponseStatus==null?"2":ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    @Expose
    @SerializedName("Status")
    String Status;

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


}
