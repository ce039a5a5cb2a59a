/*
 * Adds three string flags to OperatorEntity, each set through its setter after construction;
 * ourCode and fetchBill can be read back, and all three are null until set.
 */
package com.android.b2b.billguru.models;

import com.android.b2b.billguru.retailer.databse.OperatorEntity;

/**
 * A BBPS biller: an operator with the biller's own code and whether its bill can be fetched and
 * paid in part.
 */
public class BbpsOperator extends OperatorEntity {
    private String ourCode;
    private String fetchBill;
    private String partialBill;

    public String getOurCode() {
        return ourCode;
    }

    public void setOurCode(String ourCode) {
        this.ourCode = ourCode;
    }

    public String getFetchBill() {
        return fetchBill;
    }

    public void setFetchBill(String fetchBill) {
        this.fetchBill = fetchBill;
    }

    public void setPartialBill(String partialBill) {
        this.partialBill = partialBill;
    }
}
