/*
 * Holds helpers shared by the shell tests. awaitShown polls the navigation host's child fragments
 * until one of the wanted class has a view. alertMessage and awaitAlert read the message of
 * whatever alert Dashboard.alert returns. ask and balance post a JSON body straight through
 * StandIn.call to read server-side state that the screens do not show.
 */
package com.android.b2b.billguru.shell;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import java.util.Map;

/** The retailer shell's tests: the signed-in retailer dashboard and what its screens show. */
final class Shell {
    private Shell() {
    }

    /** A fragment of the given class among those the navigation host holds (dialogs included). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitShown(RetailerDashBoardActivity activity, Class<T> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // pass the match back out.
        Object[] found = new Object[1];
        StandIn.await(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // Requiring a created view means callers can use getView() at once on the returned
                // fragment.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        // Only fragments that passed type.isInstance are stored, so the cast matches T.
        return (T) found[0];
    }

    static String alertMessage() {
        AlertDialog d = Dashboard.alert();
        // Returns null when no alert is present, which is the condition awaitAlert polls on.
        return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for an AlertDialog with a message and returns the message. */
    static String awaitAlert() {
        StandIn.await(() -> alertMessage() != null);
        return alertMessage();
    }

    /** Asks the stand-in directly (as the app's client would) - to read what it recorded. */
    static JsonObject ask(String path, Map<String, String> fields) {
        JsonObject body = new JsonObject();
        // Every entry becomes a JSON string property of the request body.
        fields.forEach(body::addProperty);
        return StandIn.call(path, body);
    }

    /** The retailer's prepaid and utility balances as the stand-in holds them. */
    static JsonObject balance(String user, String password) {
        // The balances sit under "Data", for example MainBalance for prepaid and MainBalancetwo
        // for utility.
        return ask("RGUSER/GetUserBalance", Map.of("UserName", user, "Password", password)).getAsJsonObject("Data");
    }
}
