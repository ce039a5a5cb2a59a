/*
 * Tests the flight search fragment. A fresh fragment is opened before each test and the dashboard
 * is closed after it. host is kept as the activity whose started intents are checked. One test
 * picks airports and a preferred airline through their pickers, then checks the request and the
 * response carried to the results screen. The others check refusals: the server's message shown on
 * the loading screen, and toasts for a missing destination, departure date or return date, with no
 * results screen started.
 */
package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.retailer.flight.FlightScreens.pick;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.tapRow;
import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.GetFlightAvailibilityResponse;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * The flight search, from the dashboard's Flight tile - airports, preferred airlines, a
 * one-way search - and the searches it refuses. The round trip's search is FlightRoundTripTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {

    private FlightHomeFragment search;
    /**
     * Captured once in setUp so every started-activity check reads the same activity's shadow.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        search = FlightScreens.openSearch();
        host = search.requireActivity();
    }

    @After
    public void tearDown() {
        // Ends the dashboard so the next test's openSearch signs in afresh.
        Dashboard.close();
    }

    private View view(int id) {
        // Looks the id up in the fragment's current view, so the fragment must still be shown.
        return search.getView().findViewById(id);
    }

    private void chooseAirport(int field, String code) {
        // Same as FlightScreens.chooseAirport but with the host captured in setUp.
        pick(host, view(field), picker -> tapRow(picker.findViewById(R.id.recycler_view), code));
    }

    @Test
    public void aOneWaySearchForPreferredAirlinesOpensTheirFlights() {
        chooseAirport(R.id.from_layout, "DEL");
        chooseAirport(R.id.to_layout, "BOM");
        assertEquals("DEL", ((TextView) view(R.id.from)).getText().toString());
        assertEquals("BOM", ((TextView) view(R.id.to)).getText().toString());

        pick(host, view(R.id.preferedairline), picker -> {
            RecyclerView airlines = picker.findViewById(R.id.recycler_view);
            StandIn.await(() -> FlightScreens.row(airlines, "INDIGO") != null);
            // Taps the row's check box, not the row, then done. The field then shows the airline's
            // code rather than its name.
            FlightScreens.row(airlines, "INDIGO").findViewById(R.id.airline_check).performClick();
            picker.findViewById(R.id.done).performClick();
        });
        assertEquals("6E", ((TextView) view(R.id.preferedairline)).getText().toString());

        view(R.id.search_flights).performClick();
        StandIn.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Not parcelled, so the extras read below are the objects the search put in.
        Intent results = shadowOf(host).getNextStartedActivity();
        assertEquals(DisplayFlightActivity.class.getName(), results.getComponent().getClassName());
        HashMap<String, String> request = (HashMap<String, String>) results.getSerializableExtra("request");
        assertEquals("6E", request.get("PreferedAirlines"));
        assertEquals("Single Trip", request.get("FlightBookType"));
        GetFlightAvailibilityResponse response = (GetFlightAvailibilityResponse) results.getSerializableExtra("response");
        assertFalse(response.getFlightDetails().isEmpty());
        // Every returned flight must match the airline and the route, so the preferred-airline
        // filter applies to the whole response.
        for (FlightDetailsItem flight : response.getFlightDetails()) {
            assertEquals("6E", flight.getAirlineCode());
            assertEquals("DEL", flight.getFromAirportCode());
            assertEquals("BOM", flight.getToAirportCode());
        }
    }

    @Test
    public void theSameAirportBothWaysIsRefusedByTheServerAndNoResultsOpen() {
        chooseAirport(R.id.from_layout, "DEL");
        chooseAirport(R.id.to_layout, "DEL");
        view(R.id.search_flights).performClick();
        // Waits for the server's refusal text. The loading screen stays visible with its progress
        // view gone, and no results screen starts.
        StandIn.await(() -> ((TextView) view(R.id.data)).getText().toString().equals("Source and destination cannot be the same"));
        assertEquals(View.VISIBLE, view(R.id.loading_screen).getVisibility());
        assertEquals(View.GONE, view(R.id.process).getVisibility());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aSearchWithoutADestinationADateOrAProperReturnDateIsNotSent() {
        chooseAirport(R.id.from_layout, "DEL");
        view(R.id.search_flights).performClick();
        // Lets the posted toast show before its text is read.
        idle();
        assertEquals("Please select destination", ShadowToast.getTextOfLatestToast());

        chooseAirport(R.id.to_layout, "BOM");
        ((TextView) view(R.id.departuredate)).setText("");
        view(R.id.search_flights).performClick();
        idle();
        assertEquals("Please select departure date", ShadowToast.getTextOfLatestToast());

        // a round trip needs a return date, and not one before the departure
        view(R.id.roundtrip).performClick();
        // Sets the departure five days ahead, so the picker's default return date, today, falls
        // before it. For example, today the 1st gives a departure on the 6th.
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.DAY_OF_MONTH, 5);
        ((TextView) view(R.id.departuredate)).setText(new java.text.SimpleDateFormat("dd/MM/yyyy").format(later.getTime()));

        // the picker offers today, five days before the departure
        pick(host, view(R.id.returndate_layout), picker -> picker.findViewById(R.id.done).performClick());
        // The refused return date is not kept: the field goes back to "Select date", so the next
        // search fails on a missing return date.
        assertEquals("Please select proper date", ShadowToast.getTextOfLatestToast());
        assertEquals("Select date", ((TextView) view(R.id.returndate)).getText().toString());

        view(R.id.search_flights).performClick();
        idle();
        assertEquals("Please select return date", ShadowToast.getTextOfLatestToast());
        // A loading screen that never became visible shows the search was not sent.
        assertTrue(view(R.id.loading_screen).getVisibility() != View.VISIBLE);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
