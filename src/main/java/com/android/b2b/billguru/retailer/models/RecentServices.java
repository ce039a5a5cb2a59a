/*
 * Holds one recent payment row as plain strings (service id, date, number and amount) with getters
 * and setters that take any value, null included.
 */
package com.android.b2b.billguru.retailer.models;

/**
 * A recent payment of one service (DatabaseManager's recent payments table): number, amount and
 * date.
 */
public class RecentServices {
    private String serviceId;
    private String date;
    private String number;
    /**
     * Because the amount is stored as text, formatting and parsing are left to whoever reads it.
     */
    private String amount;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
