/*
 * Drives the flight screens under Robolectric from a signed-in dashboard. openSearch opens the
 * search fragment. pick clicks a field, takes the activity the field started for a result, builds
 * it, lets a callback act inside it and feeds its result code and intent back to the host.
 * oneWayResults chains two airport picks with the search button and builds the results activity
 * from the intent the search started. row, rows and tapRow lay a RecyclerView out at a fixed size
 * so its children exist, and match rows by the joined text of their TextViews. Dashboard.idle runs
 * after taps so posted work settles before the caller asserts.
 */
package com.android.b2b.billguru.retailer.flight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.robolectric.Robolectric;

/**
 * Test helpers for the flight screens: the search as the dashboard's Flight tile opens it, the
 * pickers the search opens for a result and list rows.
 */
public class FlightScreens {

    /** A seeded retailer (stubs/backend/users.json) whose prepaid wallet pays the flight tests' tickets. */
    public static final String AGENT = "9800000011", AGENT_PASSWORD = "travel@123";
    /** A seeded retailer with Rs 1000 in the prepaid wallet, short of any ticket. */
    public static final String SHORT_AGENT = "9800000012", SHORT_AGENT_PASSWORD = "travel@456";

    /**
     * Signs the retailer in, opens its dashboard and taps the Flight tile; a dashboard a test
     * opened before is left first, as a user leaves the app to start again.
     */
    public static FlightHomeFragment openSearch() {
        // Uses the seeded AGENT account, so tests that rely on its wallet paying for tickets get
        // it by default.
        return openSearch(AGENT, AGENT_PASSWORD);
    }

    public static FlightHomeFragment openSearch(String user, String password) {
        // Closes any dashboard left open first, so repeated calls in one test never stack two
        // sign-ins.
        Dashboard.close();
        return Dashboard.tile(Dashboard.open(user, password), "Flight", FlightHomeFragment.class);
    }

    /** Picks an airport in the search's airport field by its code. */
    public static void chooseAirport(FlightHomeFragment search, int field, String code) {
        // The lambda runs inside the picker activity, and the first row whose text contains the
        // code is tapped.
        pick(search.requireActivity(), search.getView().findViewById(field),
                picker -> tapRow(picker.findViewById(R.id.recycler_view), code));
    }

    /** Searches one-way flights from the search screen and returns the results screen it opens. */
    public static DisplayFlightActivity oneWayResults(String from, String to) {
        return oneWayResults(openSearch(), from, to);
    }

    public static DisplayFlightActivity oneWayResults(FlightHomeFragment search, String from, String to) {
        // Both airports are set before the search click, which reads them from the fields.
        chooseAirport(search, R.id.from_layout, from);
        chooseAirport(search, R.id.to_layout, to);
        // The host is captured before the click because the started intent is recorded on this
        // activity's shadow.
        FragmentActivity host = search.requireActivity();
        search.getView().findViewById(R.id.search_flights).performClick();
        // The results screen is started asynchronously. peek waits without consuming the intent,
        // and the get on the next line then consumes it.
        StandIn.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The intent goes through a parcel, so the results screen gets copies of the extras, as it
        // would on a device, not the objects the search put in.
        Intent results = parcelled(shadowOf(host).getNextStartedActivity());
        DisplayFlightActivity activity = Robolectric.buildActivity(DisplayFlightActivity.class, results).setup().get();
        Dashboard.idle();
        return activity;
    }

    /** The first fragment of the given type the activity shows, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T shown(FragmentActivity activity, Class<T> type) {
        // Walks the fragments in the manager's order and returns the first instance of the type,
        // subclasses included.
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
        // Taps the first laid-out row whose text contains "Non-stop".
        tapRow(list, "Non-stop");
        // The sheet opens only after the tap's verification finishes, hence the wait. The second
        // shown call then returns the fragment the wait found.
        StandIn.await(() -> shown(results, com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails.class) != null);
        return shown(results, com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails.class);
    }

    /** The rows a list shows, laid out. */
    public static java.util.List<View> rows(RecyclerView list) {
        // The width is exactly 1000 px and the height at most 20000 px, so only rows that fit into
        // 20000 px exist. For example, with 250 px rows only the first 80 are returned.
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
        // Consumes the next started intent. If there is none, or it targets another class, an
        // AssertionError names what opened.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + next);
        }
        // Unlike oneWayResults and pick, the activity is built from the intent as recorded, not
        // from a parcelled copy.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps a field that opens a picker for a result, lets the picker run, and hands its result back. */
    public static void pick(FragmentActivity host, View field, java.util.function.Consumer<Activity> choose) {
        field.performClick();
        // The field starts the picker for a result, and taking that record here gives the request
        // that receiveResult later needs.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        // Also consumes the plain started record of the same launch, so a caller's later check of
        // started activities does not see the picker.
        shadowOf(host).getNextStartedActivity();
        // The picker's class comes from the intent's component name, and it gets a parcelled copy
        // of the request.
        Activity picker = Robolectric.buildActivity(activityClass(request), parcelled(request)).setup().get();
        choose.accept(picker);
        // Lets the picker's posted work, such as setting its result, run before the result is
        // read.
        Dashboard.idle();
        // The result intent is parcelled too. If the picker set no result intent, parcelled passes
        // null through.
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), parcelled(shadowOf(picker).getResultIntent()));
        // Lets the host's result handling update the field before the caller asserts on it.
        Dashboard.idle();
    }

    /** The intent as another activity receives it on a device: through a parcel, extras copied. */
    public static Intent parcelled(Intent intent) {
        // Null in, null out, so a picker that returned no intent can be handed back unchanged.
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start, since writing left the position at the end and reading from
            // there would find nothing.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycles the parcel even if reading throws.
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit component whose class is on the test classpath; otherwise
            // IllegalStateException wraps the lookup failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays a list out so its rows exist, then taps the row whose text contains the given text. */
    public static void tapRow(RecyclerView list, String text) {
        // Waits until a matching row exists, because the list may fill after a load. The row is
        // then looked up again, since the wait keeps no result.
        StandIn.await(() -> row(list, text) != null);
        row(list, text).performClick();
        Dashboard.idle();
    }

    public static View row(RecyclerView list, String text) {
        // Same fixed layout as rows, 1000 px wide and up to 20000 px tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Matches by containment, and the first child in layout order wins.
            if (text(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Every text of a view and its children, joined. */
    public static String text(View view) {
        // Depth first: a TextView's own text comes before its children's, and each text is
        // followed by a space. For example, a row holding "DEL" and "Delhi" gives "DEL Delhi ".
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
}
