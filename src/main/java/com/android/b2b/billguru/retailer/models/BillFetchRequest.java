/*
 * Holds the fields of a request body that Gson writes as JSON, each field keyed by its
 * @SerializedName string, so renaming a Java field leaves the wire format unchanged while editing
 * an annotation changes it. Callers fill it through the setters. Nothing here checks or requires
 * any field, and under Gson's default settings fields still null are left out of the output.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

public class BillFetchRequest {

    @SerializedName("Ourcode")
    private String ourcode;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("fieldnamelbl")
    private String fieldnamelbl;

    @SerializedName("RechargeType")
    private String rechargeType;

    @SerializedName("OrderID")
    private String orderID;

    /**
     * The field name is capitalised, and setSubdivname assigns it without this. because its
     * parameter is spelled subdivname in lower case.
     */
    @SerializedName("Subdivname")
    private String Subdivname;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("BillNumber")
    private String billNumber;

    @SerializedName("Password")
    private String password;

    public String getSubdivname() {
        return Subdivname;
    }

    public void setSubdivname(String subdivname) {
        Subdivname = subdivname;
    }

    public void setOurcode(String ourcode){
        this.ourcode = ourcode;
    }

    public String getOurcode(){
        return ourcode;
    }

    public void setUserName(String userName){
        this.userName = userName;
    }

    public String getUserName(){
        return userName;
    }

    public void setFieldnamelbl(String fieldnamelbl){
        this.fieldnamelbl = fieldnamelbl;
    }

    public String getFieldnamelbl(){
        return fieldnamelbl;
    }

    public void setRechargeType(String rechargeType){
        this.rechargeType = rechargeType;
    }

    public String getRechargeType(){
        return rechargeType;
    }

    public void setOrderID(String orderID){
        this.orderID = orderID;
    }

    public String getOrderID(){
        return orderID;
    }

    public void setMobile(String mobile){
        this.mobile = mobile;
    }

    public String getMobile(){
        return mobile;
    }

    public void setBillNumber(String billNumber){
        this.billNumber = billNumber;
    }

    public String getBillNumber(){
        return billNumber;
    }

    /**
     * Stored and returned exactly as passed in; this class applies no encoding.
     */
    public void setPassword(String password){
        this.password = password;
    }

    public String getPassword(){
        return password;
    }

    /**
     * Builds a debug string from eight of the nine fields in declaration order, leaving out
     * Subdivname. A null field prints as 'null', e.g. ourcode = 'null'. The password value appears
     * in the output as stored.
     */
    @Override
    public String toString(){
        return 
                "BillFetchRequest{" +
                        "ourcode = '" + ourcode + '\'' +
                        ",userName = '" + userName + '\'' +
                        ",fieldnamelbl = '" + fieldnamelbl + '\'' +
                        ",rechargeType = '" + rechargeType + '\'' +
                        ",orderID = '" + orderID + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",billNumber = '" + billNumber + '\'' +
                        ",password = '" + password + '\'' +
                        "}";
    }
}
