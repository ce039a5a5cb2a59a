/*
 * Every public method funnels into the three-argument showCustomSuccessMessage, which builds the
 * dialog. Nothing is shown while the owning activity is finishing. Because the dialog is not
 * cancelable, back and outside taps do nothing; only OK closes it, running the given listener, or
 * just closing when the listener is null.
 */
package com.torvavan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.torvavan.R;

/**
 * The recharge module's message dialogs: errors, plain messages and messages whose OK runs the
 * caller's listener.
 */
public class AlertMessages {
    private Context context;

    public AlertMessages(Context context) {
        this.context = context;
    }

    private boolean canShow() {
        // A context that is not an activity is always allowed; only an activity that is finishing
        // blocks the dialog.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    public void showCustomErrorMessage(String message) {
        showCustomSuccessMessage(context.getString(R.string.txt_error), message, null);
    }

    public void showCustomMessage(String message) {
        showCustomSuccessMessage("", message, null);
    }

    public void showErrorInConnection() {
        showCustomSuccessMessage(context.getString(R.string.txt_error), context.getString(R.string.err_no_internet), null);
    }

    public void showCustomSuccessMessage(String message, DialogInterface.OnClickListener listener) {
        showCustomSuccessMessage("", message, listener);
    }

    public void showCustomSuccessMessage(String title, String message, DialogInterface.OnClickListener listener) {
        if (!canShow()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A blank or empty title leaves the dialog untitled, which is how the variants that pass
        // "" get no title.
        if (Utils.isNotEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, listener);
        builder.create().show();
    }
}
