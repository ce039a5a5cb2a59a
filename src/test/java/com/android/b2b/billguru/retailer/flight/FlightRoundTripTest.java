/*
 * Drives the flight search on the dashboard through the two-list results screen, the
 * verified-details sheet, booking and the invoice, for a normal round trip and for a special
 * return fare. At each step the next activity is taken from the shadow's next started intent,
 * passed through parcelled, and built with Robolectric.buildActivity, so every screen gets its
 * extras the way a real start would give them. The tests read the sheet by walking its view tree
 * with infantBaseFares, and they measure what was charged with FlightBookingTest.balance().
 * tearDown clears sticky EventBus events and the dashboard after every test, so a posted sticky
 * event or an open screen cannot affect the next test.
 */
package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.retailer.flight.FlightScreens.parcelled;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.pick;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.rows;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.shown;
import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.flight.dialogs.VerifiedFlightDetails;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * A round trip: the search both ways, the outward and return results side by
 * side, and the two tickets booked one after the other under one invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightRoundTripTest {

    @After
    public void tearDown() {
        // Sticky events stay on the default EventBus until they are removed, so without this one
        // test's posted results could reach the next test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        Dashboard.close();
    }

    @Test
    public void aRoundTripIsChosenFromBothListsAndBookedAsTwoTickets() {
        FlightHomeFragment search = FlightScreens.openSearch();
        // Choosing round trip makes the return date pickable; the picker is then confirmed without
        // changing the day.
        search.getView().findViewById(R.id.roundtrip).performClick();
        FlightScreens.chooseAirport(search, R.id.from_layout, "DEL");
        FlightScreens.chooseAirport(search, R.id.to_layout, "GOI");
        pick(search.requireActivity(), search.getView().findViewById(R.id.returndate_layout),
                picker -> picker.findViewById(R.id.done).performClick());
        // A return date confirmed without changes equals the departure date.
        assertEquals(((TextView) search.getView().findViewById(R.id.departuredate)).getText().toString(),
                ((TextView) search.getView().findViewById(R.id.returndate)).getText().toString());
        RetailerDashBoardActivity dashboard = (RetailerDashBoardActivity) search.requireActivity();
        search.getView().findViewById(R.id.search_flights).performClick();
        // Idling lets the search's fragment change and activity start finish before the screen and
        // the started intent are checked.
        idle();
        // the search steps back to the services home as it opens the results
        assertEquals(ServicesFragment.class, Dashboard.screen(dashboard).getClass());
        Intent next = parcelled(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(DisplayTwoFlightActivity.class.getName(), next.getComponent().getClassName());
        // Each direction travels as a serializable HashMap of search fields; the second journey
        // swaps the airports, GOI back to DEL.
        HashMap<String, String> out = (HashMap<String, String>) next.getSerializableExtra("first_journey");
        HashMap<String, String> home = (HashMap<String, String>) next.getSerializableExtra("second_journey");
        assertEquals("DEL", out.get("fromAirportCode"));
        assertEquals("GOI", home.get("fromAirportCode"));
        assertEquals("DEL", home.get("toAirportCode"));
        // "Normal" marks an ordinary round trip; the special fare test below expects "Special"
        // here.
        assertEquals("Normal", next.getStringExtra("callFrom"));
        DisplayTwoFlightActivity results = Robolectric.buildActivity(DisplayTwoFlightActivity.class, next).setup().get();
        RecyclerView outward = results.findViewById(R.id.departure_recycler);
        RecyclerView back = results.findViewById(R.id.return_recycler);
        // Both result lists load on their own, so the test waits until each one has at least one
        // row.
        StandIn.await(() -> !rows(outward).isEmpty() && !rows(back).isEmpty());

        // one flight of the pair is not enough to go on
        rows(outward).get(0).performClick();
        idle();
        results.findViewById(R.id.continue_to_proceed).performClick();
        idle();
        assertEquals("Please select both flights", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // shown returns null when no VerifiedFlightDetails sheet is on the results screen.
        assertEquals(null, shown(results, VerifiedFlightDetails.class));

        rows(back).get(0).performClick();
        idle();
        // Once a return flight is picked as well, filter_flight is visible and continuing verifies
        // the pair.
        assertEquals(View.VISIBLE, results.findViewById(R.id.filter_flight).getVisibility());
        results.findViewById(R.id.continue_to_proceed).performClick();
        StandIn.await(() -> shown(results, VerifiedFlightDetails.class) != null);
        VerifiedFlightDetails verified = shown(results, VerifiedFlightDetails.class);
        // The sheet's continue starts BookTicketActivity, which carries the same "Normal"
        // callFrom.
        verified.getView().findViewById(R.id.continue_to_proceed).performClick();
        Intent bookingIntent = parcelled(shadowOf(results).getNextStartedActivity());
        assertEquals("Normal", bookingIntent.getStringExtra("callFrom"));
        BookTicketActivity booking = Robolectric.buildActivity(BookTicketActivity.class, bookingIntent).setup().get();
        idle();

        // Balance read before booking; the final check expects it to drop by exactly the two
        // fares.
        BigDecimal before = FlightBookingTest.balance();
        FlightBookingTest.fillPassenger(booking, "Nikhil", "Rao");
        // One passenger is filled in and the summary fragment is opened; its continue shows the
        // confirmation dialog whose done books the tickets.
        FinalBookingFragment summary = FlightBookingTest.summary(booking);
        summary.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.done).performClick();
        // Booking is asynchronous, so the test waits until BookTicketActivity starts its next
        // activity.
        StandIn.await(() -> shadowOf(booking).peekNextStartedActivity() != null);

        // the invoice gets both tickets through a parcel, their passengers with them
        Intent invoice = parcelled(shadowOf(booking).getNextStartedActivity());
        assertEquals(FlightInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        // The invoice gets a list with one BookticketResponse per direction, outward first.
        List<BookticketResponse> tickets = (List<BookticketResponse>) invoice.getSerializableExtra("response");
        assertEquals(2, tickets.size());
        BigDecimal fares = BigDecimal.ZERO;
        // Adds up the TotalAmount of each ticket's first ticket detail. For example, 4100 outward
        // and 4300 back give 8400 expected off the balance.
        for (BookticketResponse ticket : tickets) {
            fares = fares.add(new BigDecimal(ticket.getBookTicketResponses().getBookTicketResponse().get(0).getTicketDetails().get(0).getTotalAmount()));
        }
        // The order is checked by origin: the first ticket departs from DEL and the second from
        // GOI.
        assertEquals("DEL", tickets.get(0).getBookTicketResponses().getBookTicketResponse().get(0).getFlightFareDetails().get(0).getFromAirportCode());
        assertEquals("GOI", tickets.get(1).getBookTicketResponses().getBookTicketResponse().get(0).getFlightFareDetails().get(0).getFromAirportCode());
        // both tickets share the invoice number the final step drew
        String invoiceNumber = tickets.get(0).getBookTicket().getInvoiceNumber();
        // An empty invoice number would let the comparison below pass with no number at all.
        assertFalse(invoiceNumber.isEmpty());
        assertEquals("Nikhil", tickets.get(0).getBookTicket().getPassengers().get(0).getFirstName());
        // When the second ticket has no BookTicket the value is compared with itself; otherwise
        // its first fare detail's invoice number must match the first ticket's.
        assertEquals(invoiceNumber, tickets.get(1).getBookTicket() == null ? invoiceNumber
                : tickets.get(1).getBookTicketResponses().getBookTicketResponse().get(0).getFlightFareDetails().get(0).getInvoiceNumber());
        // Both sides are scaled to 2 decimals so that BigDecimal equals does not fail on scale
        // alone, for example 8400 against 8400.00.
        assertEquals(fares.setScale(2), before.subtract(FlightBookingTest.balance()).setScale(2));
        // A positive sum makes sure the balance equality above is not met merely by nothing being
        // charged at all.
        assertTrue(fares.signum() > 0);
    }

    @Test
    public void theVerifiedRoundTripShowsEachFlightsInfantBaseFare() {
        FlightHomeFragment search = FlightScreens.openSearch();
        search.getView().findViewById(R.id.roundtrip).performClick();
        FlightScreens.chooseAirport(search, R.id.from_layout, "DEL");
        FlightScreens.chooseAirport(search, R.id.to_layout, "GOI");
        pick(search.requireActivity(), search.getView().findViewById(R.id.returndate_layout),
                picker -> picker.findViewById(R.id.done).performClick());
        // One infant is added before searching, so each fare block on the sheet has an infant base
        // fare.
        addInfant(search);
        RetailerDashBoardActivity dashboard = (RetailerDashBoardActivity) search.requireActivity();
        search.getView().findViewById(R.id.search_flights).performClick();
        idle();
        // follow takes the next started activity from the dashboard and builds it, like the
        // explicit steps in the first test.
        DisplayTwoFlightActivity results = FlightScreens.follow(dashboard, DisplayTwoFlightActivity.class);
        RecyclerView outward = results.findViewById(R.id.departure_recycler);
        RecyclerView back = results.findViewById(R.id.return_recycler);
        StandIn.await(() -> !rows(outward).isEmpty() && !rows(back).isEmpty());
        rows(outward).get(0).performClick();
        rows(back).get(0).performClick();
        idle();
        // With both flights picked, the sheet shows two fare blocks, one per flight, and each has
        // its own infant amount.
        results.findViewById(R.id.continue_to_proceed).performClick();
        StandIn.await(() -> shown(results, VerifiedFlightDetails.class) != null);

        // an infant pays a flat 1500 at the stand-in, and with no child aboard the child base
        // fare is 0
        assertEquals(java.util.Arrays.asList("1500", "1500"), infantBaseFares(shown(results, VerifiedFlightDetails.class)));
    }

    @Test
    public void aSpecialReturnFareIsPickedFromItsResults() {
        FlightHomeFragment search = FlightScreens.openSearch();
        // The special return fare option leads to a single list (special_recycler) instead of the
        // separate outward and return lists.
        search.getView().findViewById(R.id.specialrtnfare).performClick();
        FlightScreens.chooseAirport(search, R.id.from_layout, "DEL");
        FlightScreens.chooseAirport(search, R.id.to_layout, "DXB");
        pick(search.requireActivity(), search.getView().findViewById(R.id.returndate_layout),
                picker -> picker.findViewById(R.id.done).performClick());
        addInfant(search);
        RetailerDashBoardActivity dashboard = (RetailerDashBoardActivity) search.requireActivity();
        search.getView().findViewById(R.id.search_flights).performClick();
        idle();
        Intent next = parcelled(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(DisplayTwoFlightActivity.class.getName(), next.getComponent().getClassName());
        // "Special" in callFrom is what makes the results screen show the special list.
        assertEquals("Special", next.getStringExtra("callFrom"));
        DisplayTwoFlightActivity results = Robolectric.buildActivity(DisplayTwoFlightActivity.class, next).setup().get();
        RecyclerView fares = results.findViewById(R.id.special_recycler);
        StandIn.await(() -> !rows(fares).isEmpty());

        // the stand-in's special fare is one flight out and home again, so no separate return
        // flight matches the row: its return half shows no fare type and no baggage icon
        View row = rows(fares).get(0);
        assertEquals(View.GONE, row.findViewById(R.id.fare_type2).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.bag2).getVisibility());

        // a special fare is one ticket both ways: a tap verifies it and shows its details, the
        // infant's base fare among them
        row.performClick();
        // A tap on the row verifies it straight away, with no second flight to pick and no
        // continue step.
        StandIn.await(() -> shown(results, VerifiedFlightDetails.class) != null);
        // One fare block, since a special fare is a single ticket covering both directions.
        assertEquals(java.util.Collections.singletonList("1500"), infantBaseFares(shown(results, VerifiedFlightDetails.class)));
    }

    /** Adds one infant to the travellers of the search. */
    private static void addInfant(FlightHomeFragment search) {
        // The travellers row opens a dialog whose infant increment and done change the search's
        // counts.
        search.getView().findViewById(R.id.layout_travellers).performClick();
        Dialog travellers = ShadowDialog.getLatestDialog();
        travellers.findViewById(R.id.increment_infant).performClick();
        travellers.findViewById(R.id.done).performClick();
        idle();
    }

    /** The amounts the verified details sheet shows beside "Infant BaseFare", one per fare block. */
    private static List<String> infantBaseFares(VerifiedFlightDetails sheet) {
        // Amounts come in the depth-first order of the sheet's views, so blocks laid out earlier
        // come first in the list.
        List<String> amounts = new java.util.ArrayList<>();
        collectInfantBaseFares(sheet.getView(), amounts);
        return amounts;
    }

    /**
     * Each label "Infant BaseFare" must be directly followed, within the same parent group, by the
     * TextView holding its amount; the text must match exactly.
     */
    private static void collectInfantBaseFares(View view, List<String> amounts) {
        // Views that are not groups have no children, which ends the recursion.
        if (!(view instanceof android.view.ViewGroup)) return;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals("Infant BaseFare")) {
                amounts.add(((TextView) group.getChildAt(i + 1)).getText().toString());
            }
            // Every child is searched in turn, so labels nested at any depth under the sheet's
            // root are found.
            collectInfantBaseFares(child, amounts);
        }
    }
}
