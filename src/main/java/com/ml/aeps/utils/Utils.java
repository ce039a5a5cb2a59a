/*
 * Static, stateless helpers for the AEPS screens: blank-text tests, a connectivity check, an
 * autofill switch, encryption of request values, a date reformatter and hiding of error labels.
 * The encryption reads Constant.AEPS_TOKEN on every call, so that token must be set before any
 * value is encrypted.
 */
package com.ml.aeps.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers of the AEPS module.
 */
public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is reported as no network instead of throwing.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty, and null is accepted, so "  " and null both give
        // true.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * Keeps the system's autofill away from the screen's fields (Aadhaar and mobile numbers).
     */
    public static void disableAutoFill(Activity activity) {
        // setImportantForAutofill exists only from API 26; on older devices the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Encrypts a value for the AEPS service: AES (ECB, PKCS5 padding) with the first 16 bytes of
     * the SHA-256 of the session token as key, Base64 without line breaks.
     */
    public static String GetEncryptStr(String value) {
        try {
            // The key is derived again on every call from the current token, so a new token takes
            // effect with the next value encrypted.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(Constant.AEPS_TOKEN.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null value, gives an empty string instead of an exception,
            // so callers must treat "" as a failed encryption.
            return "";
        }
    }

    /**
     * "dd/MM/yyyy" to "MM/dd/yyyy"; text that doesn't parse is returned as it is.
     */
    public static String convertMMDDYYYYDateFormat(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // Strict parsing refuses impossible dates such as a 31st of February, which would
            // otherwise roll into the next month; those are returned unchanged.
            in.setLenient(false);
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(in.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            // The input is handed back as it came, so malformed text passes through and a null
            // date returns null.
            return date;
        }
    }

    /**
     * Hides a field's error text once the field holds text again.
     */
    public static void setErrorVisibility(EditText editText, TextView errorView) {
        // Only hides: an empty field leaves the label as it is, so showing the error is left to
        // the caller.
        if (isNotEmpty(editText.getText().toString())) {
            errorView.setVisibility(View.GONE);
        }
    }
}
