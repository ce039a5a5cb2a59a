/*
 * Every message goes through one builder, so all dialogs look the same and block the screen until
 * OK is pressed.
 */
package com.ml.aeps.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialogs the AEPS module shows for errors and results; each one has a single OK button.
 */
public class AlertMessages {

    /**
     * Must be a context that can show a window, such as an activity, for AlertDialog to appear.
     */
    private final Context context;

    public AlertMessages(Context context) {
        this.context = context;
    }

    public void showCustomErrorMessage(String message) {
        // An error is the same dialog titled "Error", with no action on OK.
        showCustomSuccessMessage("Error", message, null);
    }

    public void showErrorInConnection() {
        showCustomSuccessMessage("No Internet", "Please check your internet connection and try again.", null);
    }

    /**
     * Not cancelable, so back or an outside tap does not close it; a null listener lets OK simply
     * dismiss it.
     */
    public void showCustomSuccessMessage(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", listener)
                .show();
    }
}
