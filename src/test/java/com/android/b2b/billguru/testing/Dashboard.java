package com.android.b2b.billguru.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.fragments.AllServicesFragment;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.retailer.reports.StatisticFragment;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The signed-in retailer's dashboard as every part's tests open it: a seeded user signs in, the
 * dashboard starts as SplashActivity starts it, and a job's screen is reached the way a user
 * reaches it - a tile of the services home, a row of the report menu or of the drawer.
 */
public final class Dashboard {
    private Dashboard() {
    }

    private static final List<ActivityController<RetailerDashBoardActivity>> OPEN = new ArrayList<>();

    /** Signs the seeded retailer in and opens its dashboard. */
    public static RetailerDashBoardActivity open() {
        return open(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
    }

    /** Signs the seeded user in and opens the retailer dashboard once the services it loads are in Room. */
    public static RetailerDashBoardActivity open(String user, String password) {
        freshRoom();
        freshFileProvider();
        StandIn.signIn(user, password);
        ActivityController<RetailerDashBoardActivity> controller = Robolectric.buildActivity(RetailerDashBoardActivity.class).setup();
        OPEN.add(controller);
        StandIn.await(() -> count("SELECT COUNT(*) FROM ANDROIDSERVICES") > 0);
        return controller.get();
    }

    /** Ends the dashboards a test opened, as leaving the app does, so nothing of them reacts to later tests. */
    public static void close() {
        for (ActivityController<RetailerDashBoardActivity> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended
            }
        }
        OPEN.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static NavController nav(RetailerDashBoardActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The screen the navigation graph shows now. */
    public static Fragment screen(RetailerDashBoardActivity activity) {
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits for the screen of the given class, with its view, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T awaitScreen(RetailerDashBoardActivity activity, Class<T> type) {
        StandIn.await(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return (T) screen(activity);
    }

    /**
     * Taps the services home's tile of the label and returns the screen it opens. A service the
     * user has not bought is not on the home: it is bought as a user buys it (a pull lists it, a
     * tap asks its cost, yes buys it), and the dashboard opened again shows it - the screen's
     * activity is then that new dashboard.
     */
    public static <T extends Fragment> T tile(RetailerDashBoardActivity activity, String label, Class<T> type) {
        RecyclerView grid = home(activity);
        if (!rows(grid).contains(label + "|")) {
            pull(activity);
            StandIn.await(() -> rows(grid).contains(label + "|"));
            click(grid, rows(grid).indexOf(label + "|"));
            StandIn.await(() -> alert() != null && alert().getButton(DialogInterface.BUTTON_POSITIVE) != null);
            alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StandIn.await(() -> alert() != null && message(alert()).startsWith(label + " purchased"));
            alert().dismiss();
            String user = com.android.b2b.billguru.utils.AppPreference.getInstance(activity).getUserName();
            String password = com.android.b2b.billguru.utils.AppPreference.getInstance(activity).getPassword();
            close();
            RetailerDashBoardActivity again = open(user, password);
            RecyclerView bought = home(again);
            // the services the new dashboard loads replace the rows the first one left in Room
            StandIn.await(() -> rows(bought).contains(label + "|"));
            click(bought, rows(bought).indexOf(label + "|"));
            return awaitScreen(again, type);
        }
        click(grid, rows(grid).indexOf(label + "|"));
        return awaitScreen(activity, type);
    }

    /** Taps the All Services tile, then its row of the label, and returns the intent of the module it starts. */
    public static Intent module(RetailerDashBoardActivity activity, String label, Class<?> type) {
        RecyclerView all = tile(activity, "All Services", AllServicesFragment.class).getView().findViewById(R.id.services_recycler);
        click(all, rows(all).indexOf(label + "|"));
        return awaitStarted(activity, type);
    }

    /** Opens the report menu from the toolbar's report item, once it lists its first section. */
    public static StatisticFragment reports(RetailerDashBoardActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.report);
        StatisticFragment menu = awaitScreen(activity, StatisticFragment.class);
        StandIn.await(() -> ((RecyclerView) menu.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        return menu;
    }

    /** Opens the report menu and the report of the label from it. */
    public static <T extends Fragment> T report(RetailerDashBoardActivity activity, String label, Class<T> type) {
        View menu = reports(activity).getView();
        for (int id : new int[]{R.id.recycler_view, R.id.bill_payment_rv, R.id.rv_transaction, R.id.pan_serivce_rv,
                R.id.travel_rv, R.id.booking_rv}) {
            RecyclerView list = menu.findViewById(id);
            List<String> rows = rows(list);
            if (rows.contains(label + "|")) {
                click(list, rows.indexOf(label + "|"));
                return awaitScreen(activity, type);
            }
        }
        throw new AssertionError("no " + label + " in the report menu");
    }

    /** Taps the drawer's entry of the label and returns the screen it opens. */
    public static <T extends Fragment> T drawer(RetailerDashBoardActivity activity, String label, Class<T> type) {
        StandIn.await(() -> ((RecyclerView) activity.findViewById(R.id.drawer_recycler1)).getAdapter() != null);
        for (int id : new int[]{R.id.drawer_recycler1, R.id.drawer_recycler}) {
            RecyclerView list = activity.findViewById(id);
            List<String> rows = rows(list);
            if (rows.contains(label + "|")) {
                list.findViewHolderForAdapterPosition(rows.indexOf(label + "|")).itemView.findViewById(R.id.layot_drawer).performClick();
                return awaitScreen(activity, type);
            }
        }
        throw new AssertionError("no " + label + " in the drawer");
    }

    /** Picks the item of the drawer's menu (the navigation view's) and returns the screen it opens. */
    public static <T extends Fragment> T drawer(RetailerDashBoardActivity activity, int item, Class<T> type) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return awaitScreen(activity, type);
    }

    /** The services home's grid, once it lists the services. */
    private static RecyclerView home(RetailerDashBoardActivity activity) {
        RecyclerView grid = awaitScreen(activity, ServicesFragment.class).getView().findViewById(R.id.services_recycler);
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    /** What a pull on the services home does. */
    public static void pull(RetailerDashBoardActivity activity) {
        SwipeRefreshLayout swipe = awaitScreen(activity, ServicesFragment.class).getView().findViewById(R.id.swipe_refresh);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    /** The dialog shown last, if it is an AlertDialog still showing. */
    public static AlertDialog alert() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    private static String message(AlertDialog dialog) {
        TextView m = dialog.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    /** The system back button. */
    public static void back(android.app.Activity activity) {
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** The intent of the activity of the class that the activity started last, or null. */
    public static Intent started(android.app.Activity activity, Class<?> type) {
        Intent found = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found = i;
            }
        }
        return found;
    }

    /** Waits until the activity starts an activity of the class, and returns that intent. */
    public static Intent awaitStarted(android.app.Activity activity, Class<?> type) {
        Intent[] found = new Intent[1];
        StandIn.await(() -> (found[0] = started(activity, type)) != null);
        return found[0];
    }

    /** The last dialog on screen that holds a view with the id, once there is one. */
    public static Dialog awaitDialogWith(int id) {
        StandIn.await(() -> dialogWith(id) != null);
        return dialogWith(id);
    }

    /** The last dialog on screen that holds a view with the id, or null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The message of the dialog on top (the last shown of those still showing), or "" when none shows. */
    public static String dialogMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                TextView tv = shown.get(i).findViewById(android.R.id.message);
                return tv == null ? "" : tv.getText().toString();
            }
        }
        return "";
    }

    /** Opens the date picker behind the field and accepts the day so many days from today. */
    public static void pickDay(View field, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        pickDate(field, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    /** Opens the date picker behind the field and accepts the date (month from 0, as the picker counts). */
    public static void pickDate(View field, int year, int month, int dayOfMonth) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, dayOfMonth);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row at the position, as a finger would. */
    public static void click(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Lays the list out and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Lays the list out and returns the texts of each row's text views, each followed by "|". */
    public static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            texts(list.getChildAt(i), sb);
            rows.add(sb.toString());
        }
        return rows;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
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

    public static long count(String sql) {
        try (Cursor c = RoomDb.getsInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /**
     * Runs the main looper one task at a time until a progress dialog shows, so an answer on its
     * way is not yet taken in; returns the dialog.
     */
    public static ProgressDialog awaitProgress() {
        long end = System.currentTimeMillis() + 10_000;
        while (!(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing())) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return (ProgressDialog) ShadowDialog.getLatestDialog();
    }

    /** Each test's application gets its own folders: drop the file provider's roots that a test before read. */
    @SuppressWarnings("unchecked")
    private static void freshFileProvider() {
        try {
            Field f = FileProvider.class.getDeclaredField("sCache");
            f.setAccessible(true);
            ((Map<String, ?>) f.get(null)).clear();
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
