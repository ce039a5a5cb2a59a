package com.android.b2b.billguru.retailer.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.b2b.billguru.testing.StandIn;

import org.robolectric.shadows.ShadowDialog;

/** What the part's screens' tests share beyond the dashboard: started activities, dialogs, texts. */
final class Screens {
    private Screens() {
    }

    /** The activity the screen started last, of the class, or null (permission requests aside). */
    static android.content.Intent started(Activity activity, Class<?> type) {
        android.content.Intent found = null;
        for (android.content.Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found = i;
            }
        }
        return found;
    }

    /** The last dialog on screen that holds a view with the id, once there is one. */
    static Dialog awaitDialogWith(int id) {
        Dialog[] found = new Dialog[1];
        StandIn.await(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The message of the dialog on top (the last shown of those still showing), or "" when none shows. */
    static String dialogMessage() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                TextView tv = shown.get(i).findViewById(android.R.id.message);
                return tv == null ? "" : tv.getText().toString();
            }
        }
        return "";
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
