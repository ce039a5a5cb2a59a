/*
 * Wraps one RetailerDashBoardActivity and its NavController, opened through Dashboard, and gives
 * the money tests small steps over them. These cover typing and clicking by view id, waiting on
 * destinations, reading list rows, tabs and drop-downs, and answering dialogs. Instance methods
 * act on the host's activity. The static ones scan every dialog Robolectric's ShadowDialog
 * recorded, or call StandIn for OTPs and balances, so they work whatever screen raised the dialog.
 * Waits go through StandIn.await, and clicks and selections are followed by Dashboard.idle, so
 * steps can be chained one after another.
 */
package com.android.b2b.billguru.money;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * A money transfer screen as a retailer reaches it: the seeded user signs in, the dashboard opens
 * and the service's home tile is tapped (testing/Dashboard); the test goes on by the app's own
 * buttons. Here: the money screens' dialogs, OTPs, drop-downs and the stand-in's balance.
 */
final class MoneyHost {

    /**
     * Every instance view lookup searches this activity; dialog views are not under it, so tests
     * read those through the dialog itself.
     */
    final RetailerDashBoardActivity activity;
    /**
     * Taken once from the activity; awaitAt and the tests' back stack checks read it.
     */
    final NavController nav;

    private MoneyHost(RetailerDashBoardActivity activity) {
        this.activity = activity;
        this.nav = Dashboard.nav(activity);
    }

    /** Signs the seeded retailer in, opens its dashboard and taps the service's tile. */
    static MoneyHost open(String tile, Class<? extends Fragment> screen) {
        // Uses StandIn's RETAILER account; EkoTest calls the four-argument form to sign in as
        // another user.
        return open(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, tile, screen);
    }

    static MoneyHost open(String user, String password, String tile, Class<? extends Fragment> screen) {
        // Dashboard.tile returns the fragment the tile showed; the host keeps only its activity.
        Fragment shown = Dashboard.tile(Dashboard.open(user, password), tile, screen);
        return new MoneyHost((RetailerDashBoardActivity) shown.requireActivity());
    }

    /** The screens the navigation host shows now (a stale one left on screen shows here too). */
    List<Class<?>> shown() {
        // Idles first so pending fragment transactions are applied before the fragments are
        // listed.
        Dashboard.idle();
        List<Class<?>> out = new ArrayList<>();
        // Reads the child manager of the primary navigation fragment. A fragment counts only while
        // its view still has a parent, so one whose view was removed is left out.
        for (Fragment f : activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().getParent() != null) {
                out.add(f.getClass());
            }
        }
        return out;
    }

    /** Waits until the navigation graph shows the destination. */
    void awaitAt(int destination) {
        // A null current destination, before the graph is set, counts as not there yet instead of
        // failing.
        StandIn.await(() -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == destination);
    }

    <T extends View> T view(int id) {
        T v = activity.findViewById(id);
        // Fails with the id's resource entry name when the activity has no such view, for example
        // a dialog's field looked up here instead of through its dialog.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        return v;
    }

    void type(int id, String text) {
        TextView v = view(id);
        // No idle here: text listeners run inside setText, and the next click idles.
        v.setText(text);
    }

    void click(int id) {
        view(id).performClick();
        // Idles so the click's posted work, and any navigation it starts, runs before the next
        // step.
        Dashboard.idle();
    }

    /** Waits until some dialog shows a message containing the text. */
    static void awaitMessage(String text) {
        // A substring match, so callers may pass part of a message, and any showing dialog can
        // satisfy it.
        StandIn.await(() -> messages().stream().anyMatch(m -> m.contains(text)));
    }

    /** The messages of the dialogs shown so far that are still up. */
    static List<String> messages() {
        List<String> out = new ArrayList<>();
        // ShadowDialog keeps every dialog shown during the test. Only the ones still showing are
        // read, through the android.R.id.message view that alert dialogs use.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                TextView m = d.findViewById(android.R.id.message);
                if (m != null && m.getText() != null) {
                    out.add(m.getText().toString());
                }
            }
        }
        return out;
    }

    /** The texts of the text views under the view, joined by " | ". */
    static String text(View root) {
        // For example, a row with texts Sunita Devi and 200 gives "Sunita Devi | 200".
        return String.join(" | ", texts(root));
    }

    /** Texts of the text views under the view, in order (for list rows and tabs). */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Depth-first with a view before its children, so the texts come out in layout order.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The retailer's prepaid balance as the stand-in keeps it (the app's balance call). */
    static String balance() {
        return balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
    }

    static String balance(String user, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("UserName", user);
        body.addProperty("Password", password);
        // Data.MainBalance is returned as a string so callers can build a BigDecimal from its
        // exact digits.
        return StandIn.call("RGUSER/GetUserBalance", body).getAsJsonObject("Data").get("MainBalance").getAsString();
    }

    /** A mobile number no other test uses. */
    static String newMobile() {
        // Microseconds since System.nanoTime's origin, modulo 10^9, are padded to nine digits
        // behind a leading 9. For example, 12345678901234 ns is 12345678901 µs, which leaves
        // 345678901 and gives 9345678901.
        return "9" + String.format("%09d", (System.nanoTime() / 1000) % 1_000_000_000L);
    }

    /** The row at the position of the list, laid out as on a screen. */
    View row(int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = view(listId);
        // Waits until the adapter exists and holds more than position items, so asking for row 2
        // needs at least 3.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return Dashboard.row(list, position);
    }

    /** Selects a tab of a details screen (tab_layout) and lets its page load. */
    void tab(int index) {
        com.google.android.material.tabs.TabLayout tabs = view(R.id.tab_layout);
        // getTabAt returns null past the last tab, so an index beyond the tabs fails here.
        tabs.getTabAt(index).select();
        Dashboard.idle();
    }

    /** Picks the row at the position of the drop-down dialog on screen (banks, states ...). */
    void pick(int position) {
        // The drop-down opens after the click's work has run, so it is awaited before its dialog
        // is read.
        StandIn.await(() -> dropDown() != null);
        android.app.Dialog dialog = dropDown().getDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.dropdown_recycler);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        Dashboard.click(list, position);
    }

    private androidx.fragment.app.DialogFragment dropDown() {
        // Only the activity's own fragment manager is searched, and the first DialogFragment whose
        // showing dialog holds dropdown_recycler wins.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.dropdown_recycler) != null) {
                return (androidx.fragment.app.DialogFragment) f;
            }
        }
        return null;
    }

    /** Types the OTP the stand-in last sent for the retailer into the OTP dialog and confirms it. */
    static void confirmOtp() {
        confirmOtp(StandIn.RETAILER);
    }

    static void confirmOtp(String user) {
        android.app.Dialog otp = Dashboard.awaitDialogWith(R.id.otp_et);
        ((TextView) otp.findViewById(R.id.otp_et)).setText(StandIn.otp(user));
        otp.findViewById(R.id.confirm_otp).performClick();
        Dashboard.idle();
    }

    /** Presses the positive button of the dialog on screen whose message holds the text. */
    static void confirm(String text) {
        StandIn.await(() -> withMessage(text) != null);
        Dialog d = withMessage(text);
        // Screens may use either the AppCompat or the platform AlertDialog; any other dialog with
        // a matching message fails the cast.
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Dashboard.idle();
    }

    private static Dialog withMessage(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched newest first, so when an older dialog with the same message is still showing,
        // the latest one is pressed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView m = shown.get(i).isShowing() ? shown.get(i).findViewById(android.R.id.message) : null;
            if (m != null && m.getText() != null && m.getText().toString().contains(text)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Opens the date picker behind the view and accepts the date it offers (today). */
    void pickDate(int id) {
        click(id);
        // Takes the newest dialog to be the date picker the click opened; its positive button
        // keeps the date it opened on.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Dashboard.idle();
    }
}
