/*
 * Holds one dashboard summary decoded from a JSON object. It has four outcome groups (success,
 * failure, refund and pending), each with an A and a C value kept as a string, and each value has
 * a getter and setter.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerDashBoard {

    @Expose
    @SerializedName("successA")
    private String mSuccessA;
    @Expose
    @SerializedName("successC")
    private String mSuccessC;
    @Expose
    @SerializedName("failureC")
    private String mFailureC;
    @Expose
    @SerializedName("failureA")
    private String mFailureA;
    @Expose
    @SerializedName("RefundC")
    private String mRefundC;
    @Expose
    @SerializedName("RefundA")
    private String mRefundA;
    @Expose
    @SerializedName("PendingC")
    private String mPendingC;
    @Expose
    @SerializedName("PendingA")
    private String mPendingA;

    /**
     * The accessors run in alphabetical order rather than field order. Each one only reads or
     * writes its field with no parsing or default, so a missing key yields null.
     */
    public String getFailureA() {
        return mFailureA;
    }

    public void setFailureA(String failureA) {
        mFailureA = failureA;
    }

    public String getFailureC() {
        return mFailureC;
    }

    public void setFailureC(String failureC) {
        mFailureC = failureC;
    }

    public String getPendingA() {
        return mPendingA;
    }

    public void setPendingA(String pendingA) {
        mPendingA = pendingA;
    }

    public String getPendingC() {
        return mPendingC;
    }

    public void setPendingC(String pendingC) {
        mPendingC = pendingC;
    }

    public String getRefundA() {
        return mRefundA;
    }

    public void setRefundA(String refundA) {
        mRefundA = refundA;
    }

    public String getRefundC() {
        return mRefundC;
    }

    public void setRefundC(String refundC) {
        mRefundC = refundC;
    }

    public String getSuccessA() {
        return mSuccessA;
    }

    public void setSuccessA(String successA) {
        mSuccessA = successA;
    }

    public String getSuccessC() {
        return mSuccessC;
    }

    public void setSuccessC(String successC) {
        mSuccessC = successC;
    }
}
