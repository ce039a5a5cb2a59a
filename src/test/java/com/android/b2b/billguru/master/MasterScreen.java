package com.android.b2b.billguru.master;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.dialogs.BaseDropDownDialogFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/**
 * The master's screens as the app opens them in tests: the seeded master signs in, its dashboard
 * starts, and a screen is opened from the dashboard's drawer menu; plus the few reads of the
 * stand-in's state that the tests check against.
 */
final class MasterScreen {
    /**
     * The started dashboard; tests also reach its fragment manager through it, for example to find
     * the filter sheet.
     */
    final DashBoardActivity activity;
    /**
     * Holds only the controller from the latest dashboard() call; close() ends that one and clears
     * the field.
     */
    private static ActivityController<DashBoardActivity> open;

    private MasterScreen(DashBoardActivity activity) {
        this.activity = activity;
    }

    /** Signs the seeded master in and starts its dashboard. */
    static MasterScreen dashboard() {
        StandIn.signIn(StandIn.MASTER, StandIn.MASTER_PASSWORD);
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        open = controller;
        // Runs the main looper's queued work so that what setup posted, such as the first
        // navigation, has happened before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return new MasterScreen(controller.get());
    }

    /** Ends the dashboard the test opened, as leaving the app does, so nothing of it outlives the test. */
    static void close() {
        if (open != null) {
            // Takes the activity through the rest of its lifecycle in order; clearing the field
            // afterwards makes a second close() do nothing.
            open.pause().stop().destroy();
            open = null;
        }
    }

    /** Taps the drawer menu item and returns the screen it opens, once its view exists. */
    Fragment openFromDrawer(int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Fails with the id in its message when the menu lacks the item, instead of the tap
        // silently doing nothing.
        assertNotNull("no drawer item " + itemId, nav.getMenu().findItem(itemId));
        nav.getMenu().performIdentifierAction(itemId, 0);
        // The item id doubles as the destination id, so each drawer item the tests use must share
        // its id with the navigation destination it opens.
        return current(itemId);
    }

    /** The screen shown for the destination, once its view exists. */
    Fragment current(int destinationId) {
        // Polls until the controller sits on the destination and its fragment has a view;
        // requiring the view keeps callers from running findViewById on a fragment still being
        // created.
        StandIn.await(() -> nav().getCurrentDestination() != null
                && nav().getCurrentDestination().getId() == destinationId
                && fragment() != null && fragment().getView() != null);
        return fragment();
    }

    NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    Fragment fragment() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The navigation host keeps the shown destination as its child manager's primary
        // navigation fragment; the result is null while the host does not exist yet.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the text view shows the text. */
    static void awaitText(TextView view, String text) {
        StandIn.await(() -> text.contentEquals(view.getText()));
    }

    /** The message of a showing alert dialog once one contains the text; that dialog is then closed. */
    static String popup(String contains) {
        // Rescans every dialog shown so far on each poll and keeps only an AlertDialog that is
        // still showing and whose message holds the text, so popups closed earlier are skipped.
        Supplier<AlertDialog> showing = () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && message((AlertDialog) d).contains(contains)) {
                    return (AlertDialog) d;
                }
            }
            return null;
        };
        StandIn.await(() -> showing.get() != null);
        AlertDialog dialog = showing.get();
        String text = message(dialog);
        // Closes the popup through its positive button, then runs queued work so whatever that
        // button starts has happened before the caller continues.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    private static String message(AlertDialog dialog) {
        TextView m = dialog.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    /** Picks the row of the dropdown dialog that the click opened. */
    void pick(View dropdown, int row) {
        dropdown.performClick();
        StandIn.await(() -> dropdownDialog() != null && dropdownDialog().getView() != null);
        BaseDropDownDialogFragment dialog = dropdownDialog();
        RecyclerView list = dialog.getView().findViewById(R.id.dropdown_recycler);
        Dashboard.row(list, row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseDropDownDialogFragment dropdownDialog() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseDropDownDialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (BaseDropDownDialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Seeded from the clock so that separate runs start from different numbers; the seed is below
     * 10,000,000.
     */
    private static long counter = System.currentTimeMillis() % 10_000_000L;

    /** A ten digit mobile number no user or record holds yet. */
    static String uniqueMobile() {
        // Steps by 7919 modulo 100,000,000 so the value always fits the eight digits after the
        // prefix; for example 1234567 becomes 1242486, giving 7001242486.
        counter = (counter + 7919) % 100_000_000L;
        return String.format("70%08d", counter);
    }

    /** A well-formed PAN made from the eight digits. */
    static String pan(String digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // Maps each digit to a letter, 0 to A through 9 to J; digits 12345678 give BCDE, then
            // P, 5678 and Z, so BCDEP5678Z. The input needs at least eight characters, and the
            // first four must be digits for the letters to stay within A to J.
            b.append((char) ('A' + digits.charAt(i) - '0'));
        }
        return b + "P" + digits.substring(4, 8) + "Z";
    }

    /** The position of the first row showing the text somewhere, waiting for the list to show it. */
    static int rowWithText(RecyclerView list, String text) {
        // A one-element array, because the lambda can only write through an effectively final
        // variable; it stays -1 unless a row matched.
        int[] found = {-1};
        StandIn.await(() -> {
            // Measures and lays out the list by hand on every poll, since nothing draws it under
            // Robolectric and its view holders would not be bound otherwise.
            layout(list);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                // Rows beyond the laid-out height have no holder yet; scrolling to the position
                // and laying out again binds one.
                if (h == null) {
                    list.scrollToPosition(i);
                    layout(list);
                    h = list.findViewHolderForAdapterPosition(i);
                }
                if (h != null && contains(h.itemView, text)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static boolean contains(View view, String text) {
        // Searches the whole view tree depth-first and matches any TextView, EditText and Button
        // included, whose text contains the string.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (contains(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void layout(RecyclerView list) {
        // Uses an exact width of 1080 and a height of at most 5000; the layout then takes at least
        // 1920 in height, so even a short list gets a full screen of room for its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
    }

    /** A call to the stand-in as the app sends it, for reading what it recorded. */
    static JsonObject call(String path, String... fields) {
        JsonObject body = new JsonObject();
        // Fields are read as name, value pairs; with an odd count the last name has no value and
        // is dropped, because i + 1 must stay below the length.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.addProperty(fields[i], fields[i + 1]);
        }
        return StandIn.call(path, body);
    }

    /** The master's call with its credentials. */
    static JsonObject masterCall(String path, String... fields) {
        // The credentials go first as two pairs and the caller's pairs follow; for example, two
        // fields give an array of six.
        String[] all = new String[fields.length + 4];
        all[0] = "UserName";
        all[1] = StandIn.MASTER;
        all[2] = "Password";
        all[3] = StandIn.MASTER_PASSWORD;
        System.arraycopy(fields, 0, all, 4, fields.length);
        return call(path, all);
    }

    /** A wallet balance ("MainBalance" or "MainBalancetwo") of a user, as the stand-in keeps it. */
    static double balance(String user, String password, String wallet) {
        JsonObject o = call("RGUSER/GetUserBalance", "UserName", user, "Password", password);
        assertTrue(o.toString(), "1".equals(o.get("ResponseStatus").getAsString()));
        return o.getAsJsonObject("Data").get(wallet).getAsDouble();
    }
}
