package com.android.b2b.billguru.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        StandIn.start();
        JsonObject body = new JsonObject();
        body.addProperty("UserName", StandIn.RETAILER);
        body.addProperty("Password", StandIn.RETAILER_PASSWORD);
        Request request = new Request.Builder().url(StandIn.BASE_URL + "RGUSER/GetUserBalance")
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return new BigDecimal(answer.getAsJsonObject("Data").get(wallet).getAsString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
