/*
 * Checks the one-way results list for DEL to BOM: its opening order, the latest-departure chip,
 * the airline strip and the filter sheet's non-stop option, each applied on top of the one before.
 * The helpers read the list through rows, taking the fare or one column's text from each shown
 * row. At least four flights are needed for sorting and narrowing to show, and @After clears
 * sticky events so a filter posted here does not leak into the next test.
 */
package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.retailer.flight.FlightScreens.rows;
import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFilter;
import com.android.b2b.billguru.testing.Dashboard;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-way results - the flights found, the quick-sort chips, the airline strip and the
 * filter sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightResultsTest {

    @After
    public void tearDown() {
        // the filter screens post sticky events; one test's filter must not reach the next screen
        EventBus.getDefault().removeAllStickyEvents();
        Dashboard.close();
    }

    private static double fare(View row) {
        // The fare text must be a plain number; Double.parseDouble throws on currency signs or
        // commas.
        return Double.parseDouble(((TextView) row.findViewById(R.id.alirline_flight_cost)).getText().toString());
    }

    private static List<String> column(RecyclerView list, int id) {
        // Collects one text column in the order rows returns the rows, so sort order can be
        // compared.
        List<String> values = new ArrayList<>();
        for (View row : rows(list)) {
            values.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return values;
    }

    @Test
    public void theFlightsFoundAreSortedByTheChipsAndNarrowedByAirlineAndFilter() {
        DisplayFlightActivity results = FlightScreens.oneWayResults("DEL", "BOM");
        RecyclerView list = results.findViewById(R.id.display_flight_recycler);
        List<View> all = rows(list);
        assertTrue(all.size() >= 4);
        // opened cheapest first
        for (int i = 1; i < all.size(); i++) {
            // Ties pass: equal neighbouring fares satisfy the check.
            assertTrue(fare(all.get(i - 1)) <= fare(all.get(i)));
        }
        assertTrue(column(list, R.id.source_aircode).stream().allMatch("DEL"::equals));

        // the latest departure chip puts the latest departure on top
        results.findViewById(R.id.latedeparture).performClick();
        idle();
        List<String> departures = column(list, R.id.flight_departure_time);
        List<String> sorted = new ArrayList<>(departures);
        // Reverse string order matches time order only while all times share one zero-padded
        // format, e.g. 05:10 sorts before 21:40.
        sorted.sort(java.util.Comparator.reverseOrder());
        assertEquals(sorted, departures);

        // the airline strip narrows the list to that airline's flights
        RecyclerView airlines = results.findViewById(R.id.airline_recyclerview);
        FlightScreens.tapRow(airlines, "SPICE JET");
        assertTrue(column(list, R.id.airlineName).stream().allMatch("SPICE JET"::equals));
        // The list must also be non-empty, since allMatch is true for an empty list.
        assertFalse(column(list, R.id.airlineName).isEmpty());

        // the filter sheet's non-stop choice leaves only direct flights, and marks the list filtered
        results.findViewById(R.id.filter).performClick();
        idle();
        // The sheet is found by scanning the activity's fragments, and the last match wins; if
        // none is shown, the click below fails with a NullPointerException.
        BottomSheetNavigationFilter sheet = null;
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetNavigationFilter) sheet = (BottomSheetNavigationFilter) f;
        }
        sheet.getView().findViewById(R.id.non_stop_flights_only).performClick();
        sheet.getView().findViewById(R.id.filter_flight).performClick();
        idle();
        assertEquals(View.VISIBLE, results.findViewById(R.id.applied).getVisibility());
        List<View> direct = rows(list);
        assertFalse(direct.isEmpty());
        // Non-stop must remove some flights, so the results have to include at least one flight
        // with stops.
        assertTrue(direct.size() < all.size());
        for (View row : direct) {
            assertEquals("Non-stop", ((TextView) row.findViewById(R.id.stop_details)).getText().toString());
        }
    }
}
