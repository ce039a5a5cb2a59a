/*
 * Shared helpers for the report tests. Each request body begins with the retailer's or the
 * master's credentials and StandIn.call sends it. Any answer whose ResponseStatus is not "1"
 * becomes an AssertionError carrying the whole answer. eightDigits makes numbers unique per run,
 * and preferences reaches the SharedPreferences instance that AppPreference holds.
 */
package com.android.b2b.billguru.reports;

import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the reports' tests share: the records they ask the stand-in for, and the app's preferences. */
public final class Reports {
    /**
     * Private constructor, so the class has no instances.
     */
    private Reports() {
    }

    /** Eight digits that differ from run to run, however long the machine has been up. */
    static String eightDigits() {
        // nanoTime divided by 1000 gives microseconds, floorMod keeps the remainder within 0 to
        // 99,999,999 even for a negative reading, and %08d pads it, so 4521 becomes "00004521".
        return String.format("%08d", Math.floorMod(System.nanoTime() / 1000, 100_000_000L));
    }

    /** A recharge of the retailer, as the recharge screen sends it; returns the number. */
    static String recharge(String amount) {
        // "98" plus eight digits gives a ten-digit number that differs per run, so each recharge
        // is its own row when searched.
        String number = "98" + eightDigits();
        JsonObject body = retailer();
        body.addProperty("Number", number);
        body.addProperty("Amount", amount);
        body.addProperty("OPTID", "AT");
        body.addProperty("Circle", "");
        JsonObject answer = StandIn.call("Recharge/GetAllRecharge", body);
        // Throws instead of returning, so callers can use the number without checking the answer.
        if (!"1".equals(answer.get("ResponseStatus").getAsString())) {
            throw new AssertionError(answer.toString());
        }
        return number;
    }

    /** The master sends money to the retailer's wallet (QR send money), so the tests' payments never run short. */
    static void topUp(String walletType, String amount) {
        // The master is the sender and the retailer's login goes in mobileno; the wallet type is
        // passed through as the caller gives it.
        JsonObject body = new JsonObject();
        body.addProperty("UserName", StandIn.MASTER);
        body.addProperty("Password", StandIn.MASTER_PASSWORD);
        body.addProperty("mobileno", StandIn.RETAILER);
        body.addProperty("WalletType", walletType);
        body.addProperty("Amount", amount);
        JsonObject answer = StandIn.call("UserService/GetFundAmountQRCODE", body);
        if (!"1".equals(answer.get("ResponseStatus").getAsString())) {
            throw new AssertionError(answer.toString());
        }
    }

    static JsonObject retailer() {
        JsonObject o = new JsonObject();
        o.addProperty("UserName", StandIn.RETAILER);
        o.addProperty("Password", StandIn.RETAILER_PASSWORD);
        return o;
    }

    /** The preferences AppPreference reads (it keeps the first test's in a static field). */
    static android.content.SharedPreferences preferences() {
        try {
            // getInstance is called first so the static field is set before it is read, and
            // f.get(null) works because the field is static.
            com.android.b2b.billguru.utils.AppPreference.getInstance(RuntimeEnvironment.getApplication());
            Field f = com.android.b2b.billguru.utils.AppPreference.class.getDeclaredField("preferences");
            f.setAccessible(true);
            return (android.content.SharedPreferences) f.get(null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field becomes an IllegalStateException that keeps the
            // reflective cause.
            throw new IllegalStateException(e);
        }
    }
}
