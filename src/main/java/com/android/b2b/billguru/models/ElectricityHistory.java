/*
 * Holds one bill history row: id, operator, email, number, amount, recharge and due dates, user id
 * and details, bill name, remark, status and profit. The getters return the raw strings, so any
 * missing key comes back as null. Only email has a setter.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectricityHistory {


    @Expose
    @SerializedName("Id")
    String id;
    @Expose
    @SerializedName("OperatorName")
    String operatorName;
    @Expose
    @SerializedName("EmailID")
    String emailId;


    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }



    @Expose
    @SerializedName("Number")
    String number;
    /**
     * The JSON key is "billamount", although the field and getter are named amount.
     */
    @Expose
    @SerializedName("billamount")
    String amount;
    @Expose
    @SerializedName("RechargeDate")
    String rechargeDate;
    @Expose
    @SerializedName("UserId")
    String userId;
    /**
     * The keys differ in case from field to field ("userdetails", "UserId", "billduedate"), and
     * Gson matches each exactly as written.
     */
    @Expose
    @SerializedName("userdetails")
    String userDetails;
    @Expose
    @SerializedName("billduedate")
    String billDueDate;

    public String getId() {
        return id;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getNumber() {
        return number;
    }

    public String getAmount() {
        return amount;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserDetails() {
        return userDetails;
    }

    public String getBillDueDate() {
        return billDueDate;
    }

    public String getBillName() {
        return billName;
    }

    /**
     * billName, remark, status and profit are declared below their getters but mapped like the
     * other fields.
     */
    @Expose
    @SerializedName("billName")
    String billName;

    public String getRemark() {
        return remark;
    }

    @Expose
    @SerializedName("Remark")
    String remark;

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    String status;

    public String getProfit() {
        return profit;
    }

    @Expose
    @SerializedName("profit")
    String profit;
}
