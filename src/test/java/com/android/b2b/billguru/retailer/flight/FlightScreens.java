package com.android.b2b.billguru.retailer.flight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test helpers for the flight screens: the retailer dashboard as host of the search, the pickers
 * the search opens for a result, list rows, and direct calls to the stand-in.
 */
public class FlightScreens {

    /** A seeded retailer (stubs/backend/users.json) whose prepaid wallet pays the flight tests' tickets. */
    public static final String AGENT = "9800000011", AGENT_PASSWORD = "travel@123";

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs the retailer in and opens the flight search in a plain AppCompat activity with the
     * app's theme, as the dashboard's navigation host would show it for the "FlightFragment"
     * service (the dashboard itself does not start under Robolectric yet).
     */
    public static FlightHomeFragment openSearch() {
        StandIn.signIn(AGENT, AGENT_PASSWORD);
        FlightHomeFragment search = new FlightHomeFragment();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        idle();
        return search;
    }

    /** Picks an airport in the search's airport field by its code. */
    public static void chooseAirport(FlightHomeFragment search, int field, String code) {
        pick(search.requireActivity(), search.getView().findViewById(field),
                picker -> tapRow(picker.findViewById(R.id.recycler_view), code));
    }

    /** Searches one-way flights from the search screen and returns the results screen it opens. */
    public static DisplayFlightActivity oneWayResults(String from, String to) {
        FlightHomeFragment search = openSearch();
        chooseAirport(search, R.id.from_layout, from);
        chooseAirport(search, R.id.to_layout, to);
        search.getView().findViewById(R.id.search_flights).performClick();
        StandIn.await(() -> shadowOf(search.requireActivity()).peekNextStartedActivity() != null);
        Intent results = parcelled(shadowOf(search.requireActivity()).getNextStartedActivity());
        DisplayFlightActivity activity = Robolectric.buildActivity(DisplayFlightActivity.class, results).setup().get();
        idle();
        return activity;
    }

    /** The first fragment of the given type the activity shows, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /**
     * Taps the cheapest direct flight of the one-way results and waits for the details sheet the
     * verification opens.
     */
    public static com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails openDetails(DisplayFlightActivity results) {
        RecyclerView list = results.findViewById(R.id.display_flight_recycler);
        tapRow(list, "Non-stop");
        StandIn.await(() -> shown(results, com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails.class) != null);
        return shown(results, com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails.class);
    }

    /** The rows a list shows, laid out. */
    public static java.util.List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 20000);
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Starts the activity the screen opened last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps a field that opens a picker for a result, lets the picker run, and hands its result back. */
    public static void pick(FragmentActivity host, View field, java.util.function.Consumer<Activity> choose) {
        field.performClick();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(activityClass(request), parcelled(request)).setup().get();
        choose.accept(picker);
        idle();
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), parcelled(shadowOf(picker).getResultIntent()));
        idle();
    }

    /** The intent as another activity receives it on a device: through a parcel, extras copied. */
    public static Intent parcelled(Intent intent) {
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays a list out so its rows exist, then taps the row whose text contains the given text. */
    public static void tapRow(RecyclerView list, String text) {
        StandIn.await(() -> {
            idle();
            return row(list, text) != null;
        });
        row(list, text).performClick();
        idle();
    }

    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (text(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Every text of a view and its children, joined. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) view).getText()).append(' ');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(text(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** A call straight to the stand-in, as the app would send it. */
    public static JsonObject post(String path, JsonObject body) {
        StandIn.start();
        Request request = new Request.Builder().url(StandIn.BASE_URL + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
