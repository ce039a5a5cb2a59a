/*
 * Sends messages to Android's error log only while the public, mutable DEBUG flag is set; the
 * concatenation turns a null message into the text "null".
 */
package com.ml.aeps.utils;

import android.util.Log;

/**
 * Logging for the AEPS module; messages are written only while DEBUG is on.
 */
public class Debug {

    public static boolean DEBUG = true;

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, "" + msg);
        }
    }
}
