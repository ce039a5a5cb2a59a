/*
 * Holds one bill-payment history record as Gson fills it from the JSON keys named in each
 * @SerializedName, so the Java field names and their order in the class do not affect parsing. It
 * implements Serializable so a whole record can travel in an Intent extra, as the invoice screen
 * reads it under "Response". Apart from the reference number setter, the class only exposes
 * getters. Keys absent from the JSON leave numeric fields at 0 and strings at null.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Each annotated name must match the server's JSON key exactly, including case; a renamed key
 * leaves the field at its default instead of failing the parse.
 */
public class AaDataItem implements Serializable {

    @SerializedName("BillPeriod")
    private String billPeriod;

    /**
     * Kept as a double, so string concatenation prints it with a decimal point, e.g. 150 becomes
     * "150.0" on the row's split-pay line.
     */
    @SerializedName("SplitPayAmount")
    private double splitPayAmount;

    @SerializedName("Amount")
    private double amount;

    @SerializedName("BillerID")
    private String billerID;

    @SerializedName("SplitPay")
    private String splitPay;

    /**
     * Typed as String unlike the amounts, so it is shown exactly as the server sent it, with no
     * numeric formatting.
     */
    @SerializedName("ConvenienceFee")
    private String convenienceFee;

    @SerializedName("OperatorID")
    private int operatorID;

    @SerializedName("OrderID")
    private String orderID;

    /**
     * The screens split this on "=" into a label and a value, so one string may carry both, e.g.
     * "Consumer No=1234".
     */
    @SerializedName("BillNumber")
    private String billNumber;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("QuickPay")
    private String quickPay;

    @SerializedName("RowNumber")
    private int rowNumber;

    /**
     * Held as a long, so the screens print it as plain digits.
     */
    @SerializedName("MobileNumber")
    private long mobileNumber;

    @SerializedName("TotalCount")
    private int totalCount;

    @SerializedName("UserId")
    private int userId;
    @SerializedName("Status")
    private String status;
    /**
     * Capitalised unlike the other fields; Gson still matches it because it goes by the
     * annotation, not the field name.
     */
    @SerializedName("ReferenceNumber")
    private String ReferenceNumber;

    public String getStatus() {
        return status;
    }

    public String getReferenceNumber() {
        return ReferenceNumber;
    }

    /**
     * The only setter, letting a caller change the reference number after parsing.
     */
    public void setReferenceNumber(String referenceNumber) {
        ReferenceNumber = referenceNumber;
    }

    @SerializedName("TotalRecord")
    private int totalRecord;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("PaymentType")
    private String paymentType;

    @SerializedName("BillerName")
    private String billerName;

    @SerializedName("Id")
    private int id;

    @SerializedName("BillerCategory")
    private String billerCategory;

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("RechargeID")
    private int rechargeID;

    public String getBillPeriod() {
        return billPeriod;
    }

    public double getSplitPayAmount() {
        return splitPayAmount;
    }

    public double getAmount() {
        return amount;
    }

    public String getBillerID() {
        return billerID;
    }

    public String getSplitPay() {
        return splitPay;
    }

    public String getConvenienceFee() {
        return convenienceFee;
    }

    public int getOperatorID() {
        return operatorID;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getQuickPay() {
        return quickPay;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public long getMobileNumber() {
        return mobileNumber;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUserId() {
        return userId;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getBillerName() {
        return billerName;
    }

    public int getId() {
        return id;
    }

    public String getBillerCategory() {
        return billerCategory;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getRechargeID() {
        return rechargeID;
    }

    /**
     * Lists every field except status and ReferenceNumber, so those two never appear in this text.
     */
    @Override
    public String toString() {
        return
                "AaDataItem{" +
                        "billPeriod='" + billPeriod + '\'' +
                        ", splitPayAmount=" + splitPayAmount +
                        ", amount=" + amount +
                        ", billerID='" + billerID + '\'' +
                        ", splitPay='" + splitPay + '\'' +
                        ", convenienceFee='" + convenienceFee + '\'' +
                        ", operatorID=" + operatorID +
                        ", orderID='" + orderID + '\'' +
                        ", billNumber='" + billNumber + '\'' +
                        ", remark='" + remark + '\'' +
                        ", quickPay='" + quickPay + '\'' +
                        ", rowNumber=" + rowNumber +
                        ", mobileNumber=" + mobileNumber +
                        ", totalCount=" + totalCount +
                        ", userId=" + userId +
                        ", totalRecord=" + totalRecord +
                        ", createdDate='" + createdDate + '\'' +
                        ", paymentType='" + paymentType + '\'' +
                        ", billerName='" + billerName + '\'' +
                        ", id=" + id +
                        ", billerCategory='" + billerCategory + '\'' +
                        ", customerName='" + customerName + '\'' +
                        ", rechargeID=" + rechargeID +
                        "}";
    }
}
