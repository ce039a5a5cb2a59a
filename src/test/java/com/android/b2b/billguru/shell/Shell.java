package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The retailer shell's tests: the signed-in retailer dashboard and what its screens show. */
final class Shell {
    private Shell() {
    }

    /** Signs the seeded retailer in and opens the retailer dashboard as SplashActivity does. */
    static RetailerDashBoardActivity dashboard() {
        return dashboard(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
    }

    static RetailerDashBoardActivity dashboard(String user, String password) {
        StandIn.signIn(user, password);
        // The Room database outlives a test (a static singleton): the screens of an earlier test
        // would still observe it, so their activity ends first, as the user leaving it would.
        close();
        open = Robolectric.buildActivity(RetailerDashBoardActivity.class).setup();
        idle();
        return open.get();
    }

    private static ActivityController<RetailerDashBoardActivity> open;

    /** Ends the dashboard a test opened, so that nothing of it reacts to later tests. */
    static void close() {
        if (open != null) {
            try {
                open.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended
            }
            open = null;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static NavController nav(RetailerDashBoardActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The screen the navigation graph shows now. */
    static Fragment screen(RetailerDashBoardActivity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits for the screen of the given class and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitScreen(RetailerDashBoardActivity activity, Class<T> type) {
        StandIn.await(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return (T) screen(activity);
    }

    /** A fragment of the given class among those the navigation host holds (dialogs included). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitShown(RetailerDashBoardActivity activity, Class<T> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Object[] found = new Object[1];
        StandIn.await(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return (T) found[0];
    }

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, if it is an AlertDialog still showing. */
    static AlertDialog alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    static String alertMessage() {
        AlertDialog d = alert();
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
        fields.forEach(body::addProperty);
        Request request = new Request.Builder().url(StandIn.BASE_URL + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The retailer's prepaid and utility balances as the stand-in holds them. */
    static JsonObject balance(String user, String password) {
        return ask("RGUSER/GetUserBalance", Map.of("UserName", user, "Password", password)).getAsJsonObject("Data");
    }
}
