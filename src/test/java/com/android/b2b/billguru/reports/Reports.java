package com.android.b2b.billguru.reports;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.testing.StandIn;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the reports' tests share: the signed-in retailer's dashboard, its screens and the stand-in;
 * the other parts' tests open their reports from its report menu too.
 */
public final class Reports {
    private Reports() {
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /** Closes the dashboards a test opened, as leaving the app does. */
    public static void close() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        OPEN.clear();
    }

    /** Signs the retailer in and opens its dashboard once the services it loads are in Room. */
    static RetailerDashBoardActivity dashboard() {
        return dashboard(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
    }

    /** As {@link #dashboard()}, for the seeded retailer of the user name. */
    static RetailerDashBoardActivity dashboard(String user, String password) {
        freshRoom();
        StandIn.signIn(user, password);
        // What the manifest's FirebaseInitProvider does on a device before any activity starts.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        org.robolectric.android.controller.ActivityController<RetailerDashBoardActivity> controller =
                Robolectric.buildActivity(RetailerDashBoardActivity.class).setup();
        OPEN.add(controller);
        RetailerDashBoardActivity activity = controller.get();
        StandIn.await(() -> count("SELECT COUNT(*) FROM ANDROIDSERVICES WHERE IsMenu = 'Report'") > 0);
        return activity;
    }

    /** The report menu, opened from the toolbar's report item. */
    public static RetailerDashBoardActivity statistics() {
        return statistics(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
    }

    /** As {@link #statistics()}, for the seeded retailer of the user name. */
    public static RetailerDashBoardActivity statistics(String user, String password) {
        RetailerDashBoardActivity activity = dashboard(user, password);
        shadowOf(activity).clickMenuItem(R.id.report);
        StandIn.await(() -> nav(activity).getCurrentDestination().getId() == R.id.nav_statistics);
        return activity;
    }

    static NavController nav(RetailerDashBoardActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    static Fragment screen(RetailerDashBoardActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits for the screen of the given class (with its view) and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T awaitScreen(RetailerDashBoardActivity activity, Class<T> type) {
        StandIn.await(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return (T) screen(activity);
    }

    /** Taps the row at the position, as a finger would. */
    static void click(RecyclerView list, int position) {
        rows(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        holder.itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static long count(String sql) {
        try (Cursor c = RoomDb.getsInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /** Lays the list out and returns the text of every TextView of its rows. */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            texts(list.getChildAt(i), sb);
            rows.add(sb.toString());
        }
        return rows;
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Sends a call to the stand-in as another screen of the app would (to record what a report lists). */
    static JsonObject post(String path, JsonObject body) {
        Request request = new Request.Builder().url(StandIn.BASE_URL + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the drawer's entry of the label, as a finger would. */
    static void drawer(RetailerDashBoardActivity activity, String label) {
        StandIn.await(() -> ((RecyclerView) activity.findViewById(R.id.drawer_recycler1)).getAdapter() != null);
        for (int id : new int[]{R.id.drawer_recycler1, R.id.drawer_recycler}) {
            RecyclerView list = activity.findViewById(id);
            List<String> rows = rows(list);
            if (rows.contains(label + "|")) {
                list.findViewHolderForAdapterPosition(rows.indexOf(label + "|")).itemView.findViewById(R.id.layot_drawer).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the drawer");
    }

    /** Opens the report of the given label from the report menu and returns its screen. */
    public static <T extends Fragment> T open(RetailerDashBoardActivity activity, String label, Class<T> type) {
        Fragment menu = awaitScreen(activity, com.android.b2b.billguru.retailer.reports.StatisticFragment.class);
        View root = menu.getView();
        StandIn.await(() -> ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        for (int id : new int[]{R.id.recycler_view, R.id.bill_payment_rv, R.id.rv_transaction, R.id.pan_serivce_rv,
                R.id.travel_rv, R.id.booking_rv}) {
            RecyclerView list = root.findViewById(id);
            List<String> rows = rows(list);
            if (rows.contains(label + "|")) {
                click(list, rows.indexOf(label + "|"));
                return awaitScreen(activity, type);
            }
        }
        throw new AssertionError("no " + label + " in the report menu");
    }

    /** A recharge of the retailer, as the recharge screen sends it; returns the number. */
    static String recharge(String amount) {
        String number = "98" + String.valueOf(System.nanoTime()).substring(5, 13);
        JsonObject body = retailer();
        body.addProperty("Number", number);
        body.addProperty("Amount", amount);
        body.addProperty("OPTID", "AT");
        body.addProperty("Circle", "");
        JsonObject answer = post("Recharge/GetAllRecharge", body);
        if (!"1".equals(answer.get("ResponseStatus").getAsString())) {
            throw new AssertionError(answer.toString());
        }
        return number;
    }

    /** The master sends money to the retailer's wallet (QR send money), so the tests' payments never run short. */
    static void topUp(String walletType, String amount) {
        JsonObject body = new JsonObject();
        body.addProperty("UserName", StandIn.MASTER);
        body.addProperty("Password", StandIn.MASTER_PASSWORD);
        body.addProperty("mobileno", StandIn.RETAILER);
        body.addProperty("WalletType", walletType);
        body.addProperty("Amount", amount);
        JsonObject answer = post("UserService/GetFundAmountQRCODE", body);
        if (!"1".equals(answer.get("ResponseStatus").getAsString())) {
            throw new AssertionError(answer.toString());
        }
    }

    static JsonObject retailer() {
        JsonObject o = new JsonObject();
        o.addProperty("UserName", StandIn.RETAILER);
        o.addProperty("Password", StandIn.RETAILER_PASSWORD);
        return o;
    }

    /** The preferences AppPreference reads (it keeps the first test's in a static field). */
    static android.content.SharedPreferences preferences() {
        try {
            com.android.b2b.billguru.utils.AppPreference.getInstance(RuntimeEnvironment.getApplication());
            Field f = com.android.b2b.billguru.utils.AppPreference.class.getDeclaredField("preferences");
            f.setAccessible(true);
            return (android.content.SharedPreferences) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test's application gets its own Room database: drop the one a test before opened. */
    private static void freshRoom() {
        try {
            Field f = RoomDb.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            RoomDb old = (RoomDb) f.get(null);
            if (old != null) {
                old.close();
            }
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
