/*
 * Posts the retailer's credentials to StandIn's balance endpoint and returns one named field of
 * the reply's Data object as an exact decimal.
 */
package com.android.b2b.billguru.testing;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Reads a seeded user's wallets from the stand-in, as the app's balance call does, so a test can
 * tell what a payment took.
 */
public final class Wallet {
    private Wallet() {
    }

    /** The prepaid wallet (MainBalance) of the retailer. */
    public static BigDecimal prepaid() {
        return read("MainBalance");
    }

    /** The utility wallet (MainBalancetwo) of the retailer. */
    public static BigDecimal utility() {
        return read("MainBalancetwo");
    }

    private static BigDecimal read(String wallet) {
        JsonObject body = new JsonObject();
        body.addProperty("UserName", StandIn.RETAILER);
        body.addProperty("Password", StandIn.RETAILER_PASSWORD);
        // Parsing the string keeps the server's digits and scale, so before/after checks compare
        // exactly: "9700.00" minus 100 equals a later "9600.00".
        return new BigDecimal(StandIn.call("RGUSER/GetUserBalance", body).getAsJsonObject("Data").get(wallet).getAsString());
    }
}
