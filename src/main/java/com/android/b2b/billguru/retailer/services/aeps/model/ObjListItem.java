/*
 * Pairs a transaction id with its amount, both kept as Strings under the JSON keys TransactionID
 * and Amount; BalanceTransferRequest sends a list of these as objList.
 */
package com.android.b2b.billguru.retailer.services.aeps.model;

import com.google.gson.annotations.SerializedName;

public class ObjListItem {

    @SerializedName("Amount")
    private String amount;
    @SerializedName("TransactionID")
    private String transactionID;

    public String getAmount() {
        return amount;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
