/*
 * Stateless helpers for the recharge screens: blank-text tests, a connectivity check, autofill
 * exclusion, form focus, keyboard hiding, error-label toggling and a hex SHA-512 digest. Each
 * takes the views or context it acts on, so any screen can call them.
 */
package com.torvavan.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Helpers of the recharge module's screens.
 */
public class Utils {

    public static boolean isEmpty(String str) {
        // trim strips spaces and control characters, so a whitespace-only entry counts as empty,
        // and null does too.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that is not yet connected also counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Keeps the system autofill away from the screen's form fields (API 26 and above).
     */
    public static void disableAutoFill(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Scrolls the form to the field and gives it the focus.
     */
    public static void focusOnView(final ScrollView scrollView, final View view) {
        // Posting runs the scroll after the view's pending queued work, such as layout, so getTop
        // reflects the field's laid-out position. getTop is relative to the field's parent, so it
        // matches the scroll offset only when the field sits directly in the scroll content.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, view.getTop());
                view.requestFocus();
            }
        });
    }

    public static void hideSoftKeyword(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input service the keyboard is left as it is.
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was opened implicitly or by the user.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the field's error label while the field is empty, hides it once it holds text.
     */
    public static void setErrorVisibility(EditText editText, TextView tvError) {
        // Calling this on each text change keeps the label in step: blank text such as "  " shows
        // it, and any other text hides it.
        tvError.setVisibility(isEmpty(editText.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * SHA-512 of the text's UTF-8 bytes, as lower-case hex.
     */
    public static String getSHA512(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Bytes are signed, but %02x on a Byte prints the two hex digits of its unsigned
            // value. For example, -1 becomes "ff" and 10 becomes "0a", giving 128 characters for
            // the 64-byte hash.
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null input, gives an empty string instead of an exception.
            return "";
        }
    }
}
