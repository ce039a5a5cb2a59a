package com.android.b2b.billguru.retailer.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the part's screens the way the retailer dashboard routes them, in a host like the
 * dashboard's (its navigation graph in a NavHostFragment).
 */
final class Screens {
    private Screens() {
    }

    /**
     * Signs the seeded retailer in, loads what the retailer dashboard loads on opening (the
     * services and the operators, into Room), and shows the screen as the services list's action
     * does: the retailer navigation graph entered at the destination, with its arguments.
     */
    static AppCompatActivity open(int destination, Bundle args) {
        return open(destination, args, StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
    }

    /** As {@link #open(int, Bundle)}, signed in as the given seeded user. */
    static AppCompatActivity open(int destination, Bundle args, String user, String password) {
        StandIn.signIn(user, password);
        freshDatabase();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppPreference preference = AppPreference.getInstance(activity);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", preference.getUserName());
        params.put("Password", preference.getPassword());
        // fresh tables, so the counts below tell that the dashboard's loads have landed
        RoomDb.getsInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Operators");
        RoomDb.getsInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ANDROIDSERVICES");
        NetworkApi.getAndroidServices(activity, params);
        NetworkApi.getOperators(activity);
        StandIn.await(() -> count("SELECT COUNT(*) FROM Operators") > 0 && count("SELECT COUNT(*) FROM ANDROIDSERVICES") > 0);

        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.retailer_activity_navigation);
        graph.setStartDestination(destination);
        nav.setGraph(graph, args);
        idle();
        return activity;
    }

    /**
     * The app keeps its Room database in a static; a new test's application gets its own, so the
     * screens of earlier tests (still observing the old one) see nothing of this test's data.
     */
    static void freshDatabase() {
        try {
            java.lang.reflect.Field f = RoomDb.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int count(String sql) {
        try (Cursor c = RoomDb.getsInstance(RuntimeEnvironment.getApplication()).query(sql, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment screen(AppCompatActivity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitScreen(AppCompatActivity activity, Class<T> type) {
        StandIn.await(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return (T) screen(activity);
    }

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The activity the screen started last, of the class, or null (permission requests aside). */
    static android.content.Intent started(AppCompatActivity activity, Class<?> type) {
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

    /** The message of the dialog on top, or "" when none shows. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return "";
        }
        TextView tv = d.findViewById(android.R.id.message);
        return tv == null ? "" : tv.getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
