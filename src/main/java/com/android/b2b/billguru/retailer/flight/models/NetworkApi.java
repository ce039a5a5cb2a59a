/*
 * Declares a callback interface that reports either a string response or a string error.
 */
package com.android.b2b.billguru.retailer.flight.models;

public class NetworkApi {

    private static final String TAG = "NetworkApi";

    public interface SuccessListener
    {
        void onSuccess(String response);
        void onError(String error);
    }
}
