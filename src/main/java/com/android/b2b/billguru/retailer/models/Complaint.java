/*
 * Gson-mapped record in which several field names differ from their JSON keys, so a getter's name
 * does not tell which key it reads. Only number can change after parsing, through setNumber; every
 * other value comes solely from the JSON.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Complaint {

    /**
     * Filled from the "TicketID" key, not from a key named Id.
     */
    @Expose
    @SerializedName("TicketID")
    String Id;

    @Expose
    @SerializedName("UserId")
    String UserId;


    @Expose
    @SerializedName("UserType")
    String UserType;

    @Expose
    @SerializedName("Message")
    String Message;

    @Expose
    @SerializedName("TranID")
    String TransId;

    /**
     * Filled from "AddDate", so getResponseDate returns the add date while getDate returns the
     * "ReplyDate" value.
     */
    @Expose
    @SerializedName("AddDate")
    String ResponseDate;

    @Expose
    @SerializedName("ReplyDate")
    String Date;

    @Expose
    @SerializedName("Status")
    String Status;

    /**
     * The annotation key must match the server's spelling exactly; using any other spelling stops
     * this field from being filled.
     */
    @Expose
    @SerializedName("Responce")
    String Response;

    @Expose
    @SerializedName("Number")
    String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getId() {
        return Id;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserType() {
        return UserType;
    }

    public String getMessage() {
        return Message;
    }

    public String getTransId() {
        return TransId;
    }

    public String getDate() {
        return Date;
    }

    public String getStatus() {
        return Status;
    }

    public String getResponse() {
        return Response;
    }

    public String getResponseDate() {
        return ResponseDate;
    }
}
