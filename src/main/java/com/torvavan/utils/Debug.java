/*
 * The same error-log gate, but the flag starts from the app's BuildConfig.DEBUG and stays public
 * and mutable, so callers can override it.
 */
package com.torvavan.utils;

import android.util.Log;

/**
 * Log output of the recharge module, on in debuggable builds only.
 */
public class Debug {
    public static boolean DEBUG = com.android.b2b.billguru.BuildConfig.DEBUG;

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, "" + msg);
        }
    }
}
