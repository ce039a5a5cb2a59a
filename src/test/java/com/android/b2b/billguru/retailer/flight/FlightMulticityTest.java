/*
 * Drives the multicity search and results under Robolectric. Legs are entered in the search
 * fragment's generated rows, addressed by plain numeric view ids, and pick and tapRow choose
 * airports and dates in their pickers. The first test searches leg by leg, picks one flight per
 * leg in MulticityDisplayFlight and verifies both. The second starts abroad, takes the one-PNR
 * option and checks that a single request carries every leg joined by "~" with tripType "3". Both
 * tests end on the VerifiedFlightDetails sheet, and @After clears sticky EventBus events and
 * closes the dashboard.
 */
package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.retailer.flight.FlightScreens.parcelled;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.pick;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.rows;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.shown;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.tapRow;
import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.dialogs.VerifiedFlightDetails;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/**
 * A multicity trip: the legs entered on the search, one search a leg, the
 * results leg by leg, a flight picked for each and their verification.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightMulticityTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        Dashboard.close();
    }

    /** Picks an airport for the leg field with this layout id (the leg's source layout is its row's first field). */
    private static void legAirport(FlightHomeFragment search, View field, String code) {
        // Opens the airport picker from the given field and taps the row in the picker's list that
        // matches the code.
        pick(search.requireActivity(), field, picker -> tapRow(picker.findViewById(R.id.recycler_view), code));
    }

    /** The source field of a leg: the row with the leg's id holds it as its first field. */
    private static View legSource(FlightHomeFragment search, int leg) {
        // The leg number doubles as a view id, so leg 1 is findViewById(1), and the first child of
        // its first child is the source field.
        ViewGroup row = search.getView().findViewById(leg);
        return ((ViewGroup) row.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void aMulticityTripShowsEachLegsFlightsAndVerifiesTheOnePickedForEach() {
        FlightHomeFragment search = FlightScreens.openSearch();
        FragmentActivity host = search.requireActivity();
        search.getView().findViewById(R.id.multicity).performClick();
        idle();
        legAirport(search, legSource(search, 1), "DEL");
        // Leg fields use numeric ids: 11 is the first leg's destination, 21 its date field and 71
        // the text showing its date; the second leg uses 12, 32 and 72.
        legAirport(search, search.getView().findViewById(11), "BOM");
        // The date picker is accepted as soon as it opens, keeping its default day.
        pick(host, search.getView().findViewById(21), picker -> picker.findViewById(R.id.done).performClick());
        String firstDay = ((TextView) search.getView().findViewById(71)).getText().toString();

        // the second leg starts where the first ends, a day later
        search.getView().findViewById(R.id.add_more).performClick();
        idle();
        // Adding a leg fills its source text (id 32) with the previous leg's destination, so only
        // the new destination has to be picked.
        assertEquals("BOM", ((TextView) search.getView().findViewById(32)).getText().toString());
        legAirport(search, search.getView().findViewById(12), "GOI");
        String secondDay = ((TextView) search.getView().findViewById(72)).getText().toString();

        search.getView().findViewById(R.id.search_flights).performClick();
        idle();
        Intent results = parcelled(shadowOf(host).getNextStartedActivity());
        assertEquals(MulticityDisplayFlight.class.getName(), results.getComponent().getClassName());
        assertEquals("MulticityOneWay", results.getStringExtra("callFrom"));
        // The results intent carries one map per leg under inputList; the unchecked cast assumes
        // it was put as that list type.
        List<HashMap<String, String>> legs = (List<HashMap<String, String>>) results.getSerializableExtra("inputList");
        assertEquals(2, legs.size());
        // The second leg's request date must equal what its date field showed on the search.
        assertEquals(secondDay, legs.get(1).get("departureDate"));

        MulticityDisplayFlight shown = Robolectric.buildActivity(MulticityDisplayFlight.class, results).setup().get();
        RecyclerView flights = shown.findViewById(R.id.display_flight_recycler);
        RecyclerView legList = shown.findViewById(R.id.flightdetails_recyclerview);
        // Idles inside the wait so queued main-looper work runs between checks, until the details
        // panel becomes visible.
        StandIn.await(() -> {
            idle();
            return shown.findViewById(R.id.layout_details).getVisibility() == View.VISIBLE;
        });
        rows(legList);
        // Each leg row reads source, destination and the leg's date, e.g. "DEL - BOM " followed by
        // firstDay; the message argument prints the whole text on failure.
        assertTrue(FlightScreens.text(legList), FlightScreens.text(legList).contains("DEL - BOM " + firstDay));
        assertTrue(FlightScreens.text(legList).contains("BOM - GOI " + secondDay));
        List<View> first = rows(flights);
        // More than one flight is required so that the first leg offers a real choice.
        assertTrue(first.size() > 1);
        for (View row : first) {
            assertEquals("DEL", ((TextView) row.findViewById(R.id.source_aircode)).getText().toString());
        }

        // a flight for the first leg asks for the second
        first.get(0).performClick();
        idle();
        TextView proceed = shown.findViewById(R.id.continue_to_proceed);
        // Until every leg has a flight, the button names the next leg to choose after "Select+";
        // once both legs are picked it reads "continue".
        assertEquals("Select+ BOM-GOI", proceed.getText().toString());
        // toal_cost holds the running total of the flights picked so far and must parse as a plain
        // number.
        double firstFare = Double.parseDouble(((TextView) shown.findViewById(R.id.toal_cost)).getText().toString());

        // Tapping the BOM - GOI leg row switches the flight list to that leg's flights.
        FlightScreens.row(legList, "BOM - GOI").findViewById(R.id.layout).performClick();
        idle();
        List<View> second = rows(flights);
        assertEquals("BOM", ((TextView) second.get(0).findViewById(R.id.source_aircode)).getText().toString());
        second.get(0).performClick();
        idle();
        assertEquals("continue", proceed.getText().toString());
        double both = Double.parseDouble(((TextView) shown.findViewById(R.id.toal_cost)).getText().toString());
        // Picking the second flight adds its fare, so the total must grow.
        assertTrue(both > firstFare);

        // both flights are verified and their details open, with meals and baggage to book
        proceed.performClick();
        // Verification answers later; the wait idles until a VerifiedFlightDetails fragment is
        // shown on the results screen.
        StandIn.await(() -> {
            idle();
            return shown(shown, VerifiedFlightDetails.class) != null;
        });
        VerifiedFlightDetails details = shown(shown, VerifiedFlightDetails.class);
        String sheet = FlightScreens.text(details.getView());
        assertTrue(sheet, sheet.contains("DEL") && sheet.contains("GOI"));
        details.getView().findViewById(R.id.continue_to_proceed).performClick();
        BookTicketActivity booking = FlightScreens.follow(shown, BookTicketActivity.class);
        idle();
        FlightBookingTest.fillPassenger(booking, "Ira", "Shah");
        // After a passenger is filled in, the services part must exist and show its baggage option
        // for this trip.
        assertNotNull(FlightBookingTest.services(booking));
        assertEquals(View.VISIBLE, FlightBookingTest.services(booking).getView().findViewById(R.id.baggage).getVisibility());
    }

    @Test
    public void anAbroadFirstJourneyOffersOnePnrWhichSearchesAllJourneysAtOnceAsWholeItineraries() {
        FlightHomeFragment search = FlightScreens.openSearch();
        FragmentActivity host = search.requireActivity();
        search.getView().findViewById(R.id.multicity).performClick();
        idle();
        legAirport(search, legSource(search, 1), "DEL");
        // A first leg ending abroad at DXB is what brings up the one-PNR dialog when the search
        // runs.
        legAirport(search, search.getView().findViewById(11), "DXB");
        pick(host, search.getView().findViewById(21), picker -> picker.findViewById(R.id.done).performClick());
        search.getView().findViewById(R.id.add_more).performClick();
        idle();
        legAirport(search, search.getView().findViewById(12), "BOM");

        search.getView().findViewById(R.id.search_flights).performClick();
        idle();
        // The latest dialog must be the PNR choice, recognised by its rg_pnr group; single and
        // then submit choose one PNR.
        android.app.Dialog pnr = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(pnr.findViewById(R.id.rg_pnr));
        pnr.findViewById(R.id.single).performClick();
        pnr.findViewById(R.id.submit).performClick();
        idle();
        Intent results = parcelled(shadowOf(host).getNextStartedActivity());
        // With one PNR the intent carries a single request map instead of a per-leg list, marked
        // by callFrom "Multicity1".
        assertEquals("Multicity1", results.getStringExtra("callFrom"));
        HashMap<String, String> request = (HashMap<String, String>) results.getSerializableExtra("request");
        // Leg airports are joined with "~" in leg order: DEL-DXB then DXB-BOM gives sources
        // DEL~DXB and destinations DXB~BOM.
        assertEquals("DEL~DXB", request.get("fromAirportCode"));
        assertEquals("DXB~BOM", request.get("toAirportCode"));
        assertEquals("3", request.get("tripType"));

        MulticityDisplayFlight shown = Robolectric.buildActivity(MulticityDisplayFlight.class, results).setup().get();
        RecyclerView flights = shown.findViewById(R.id.display_flight_recycler);
        // the details panel shows from the start here, before the answer: wait for the itineraries
        StandIn.await(() -> !rows(flights).isEmpty());
        List<View> itineraries = rows(flights);
        for (View row : itineraries) {
            // Each itinerary row spans the whole trip, from the first leg's source to the last
            // leg's destination.
            assertEquals("DEL", ((TextView) row.findViewById(R.id.source_aircode)).getText().toString());
            assertEquals("BOM", ((TextView) row.findViewById(R.id.destination_airCode)).getText().toString());
        }

        // the airline strip narrows the itineraries to that airline's
        tapRow(shown.findViewById(R.id.airline_recyclerview), "EMIRATES");
        itineraries = rows(flights);
        assertTrue(itineraries.size() > 0);
        for (View row : itineraries) {
            assertEquals("EMIRATES", ((TextView) row.findViewById(R.id.airlineName)).getText().toString());
        }

        // one tap verifies the whole itinerary and opens its details
        itineraries.get(0).performClick();
        // No second pick is needed here: the single tap brings up the verified sheet, which must
        // mention the DXB stop.
        StandIn.await(() -> {
            idle();
            return shown(shown, VerifiedFlightDetails.class) != null;
        });
        String sheet = FlightScreens.text(shown(shown, VerifiedFlightDetails.class).getView());
        assertTrue(sheet, sheet.contains("DXB"));
    }
}
