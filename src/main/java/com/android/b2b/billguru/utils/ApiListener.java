/*
 * Callback with no arguments, reporting only whether a request succeeded or failed.
 */
package com.android.b2b.billguru.utils;

public interface ApiListener {

    void onSuccess();

    void onError();
}
