/*
 * Books flights straight through StandIn.call, then checks how the dashboard's "Flight Bookings"
 * report shows them: the row's status and passenger count, the PNR dialog, the invoice activity
 * with its markup and discount, the cancel screen, and the date filter. bookTwoAdults runs a
 * search and then a booking. It hands back the first TicketDetails object: its RefNo finds the
 * booking's row in the list, and its TotalAmount is the base for every amount checked. Wallet
 * checks compare against FlightBookingTest.balance() read right after booking. Each test opens its
 * own dashboard, and close ends it afterwards.
 */
package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

/**
 * The booked flights, from the report menu, narrowed by their dates, with their PNR and invoice, and the
 * cancellation of a booking's passengers.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingsTest {

    /** Books two adults DEL-HYD straight at the stand-in, as the booking screens send it. */
    static JsonObject bookTwoAdults() {
        // One-way trip type "1" between the default airports, so tests that don't care about the
        // route share one booking path.
        return bookTwoAdults("DEL", "HYD", "1");
    }

    /**
     * The same between other airports: with tripType "2" a special return fare back on the same day, with
     * "3" a multicity trip whose journeys' airports are joined with "~", every journey on the same day.
     */
    static JsonObject bookTwoAdults(String from, String to, String tripType) {
        // The agent's session is opened first; the search and booking bodies below carry the same
        // name and password again.
        StandIn.signIn(FlightScreens.AGENT, FlightScreens.AGENT_PASSWORD);
        Calendar day = Calendar.getInstance();
        // The travel day is seven days after today, so the searched date lies in the future; the
        // same day is reused as the return date.
        day.add(Calendar.DAY_OF_MONTH, 7);
        JsonObject search = new JsonObject();
        search.addProperty("userName", FlightScreens.AGENT);
        search.addProperty("userPassword", FlightScreens.AGENT_PASSWORD);
        search.addProperty("fromAirportCode", from);
        search.addProperty("toAirportCode", to);
        // One date per "~"-separated origin: "DEL~BOM" splits into 2 parts and gives the formatted
        // day twice, joined by "~", while a plain "DEL" gives it once, so each multicity journey
        // has its own date.
        search.addProperty("departureDate", String.join("~",
                Collections.nCopies(from.split("~").length, new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()))));
        search.addProperty("tripType", tripType);
        // Only the special return fare ("2") sends a returnDate; one-way and multicity searches
        // leave the field out.
        if ("2".equals(tripType)) {
            search.addProperty("returnDate", new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()));
        }
        // The counts must agree with the two adult passengers built below, which the list later
        // shows as "2 Adult 0 Child 0 Infant".
        search.addProperty("noofAdult", "2");
        search.addProperty("noofChild", "0");
        search.addProperty("noofInfant", "0");
        search.addProperty("flightClass", "Y");
        JsonObject found = StandIn.call("FlightAPI/GetFlightAvailablity", search);
        // The booking is tied to this search through the first result's TrackNo; if the search
        // finds no flight, get(0) throws and the test fails here.
        String trackNo = found.getAsJsonObject("GetFlightAvailibilityResponse").getAsJsonArray("FlightDetails")
                .get(0).getAsJsonObject().get("TrackNo").getAsString();
        JsonObject book = new JsonObject();
        book.addProperty("UserName", FlightScreens.AGENT);
        book.addProperty("UserPassword", FlightScreens.AGENT_PASSWORD);
        book.addProperty("TrackNo", trackNo);
        book.addProperty("TripType", tripType);
        // Any trip type other than "2", multicity "3" included, is booked as "Single Trip".
        book.addProperty("FlightBookType", "2".equals(tripType) ? "Special Fare LCC" : "Single Trip");
        book.addProperty("MobileNo", "9822233344");
        book.addProperty("Email", "ravi@mail.example");
        book.addProperty("Address", "Jaipur");
        JsonArray passengers = new JsonArray();
        // Each inner array holds a title, a first name and a last name, in that order.
        for (String[] p : new String[][]{{"Mr", "Ravi", "Kumar"}, {"Mrs", "Sita", "Kumar"}}) {
            JsonObject passenger = new JsonObject();
            passenger.addProperty("Title", p[0]);
            passenger.addProperty("FirstName", p[1]);
            passenger.addProperty("LastName", p[2]);
            passenger.addProperty("PassengerType", "A");
            // The sequence number is read before the add, so the passengers get 1 and then 2.
            passenger.addProperty("PaxSeqNo", passengers.size() + 1);
            passengers.add(passenger);
        }
        book.add("Passenger", passengers);
        JsonObject booked = StandIn.call("FlightAPI/BookTicketNew", book);
        // Only the first ticket of the first response is returned, which is the one whose RefNo
        // and TotalAmount the tests use.
        return booked.getAsJsonObject("BookTicketResponses").getAsJsonArray("BookTicketResponse").get(0)
                .getAsJsonObject().getAsJsonArray("TicketDetails").get(0).getAsJsonObject();
    }

    /**
     * Runs after each test, so no dashboard from one test is still open in the next.
     */
    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void aBookingIsListedWithItsPnrAndInvoiceAndItsPassengersCanBeCancelled() {
        // The booking is made before the dashboard opens, so the report's first load already
        // contains it.
        JsonObject ticket = bookTwoAdults();
        String refNo = ticket.get("RefNo").getAsString();
        // Wallet balance once the fare has been taken; the refund check later measures the
        // increase from this value.
        BigDecimal afterBooking = FlightBookingTest.balance();

        // the booked flights, from the report menu
        RetailerDashBoardActivity activity = Dashboard.open(FlightScreens.AGENT, FlightScreens.AGENT_PASSWORD);
        // The report is reached through the report menu entry by its title, just as a user would.
        ViewFlightBookingFragment list = Dashboard.report(activity, "Flight Bookings", ViewFlightBookingFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        FlightScreens.tapRow(rows, refNo);
        View card = FlightScreens.row(rows, refNo);
        assertEquals("Completed", ((TextView) card.findViewById(R.id.bookingstatus)).getText().toString());
        // The passenger count is made from bookTwoAdults' counts: two adults, no children, no
        // infants.
        assertEquals("2 Adult 0 Child 0 Infant", ((TextView) card.findViewById(R.id.passenger_count)).getText().toString());

        card.findViewById(R.id.pnrdetails).performClick();
        // Polls until the newest dialog exists and its message contains "Passengers:", so the
        // count is checked only after the PNR text has arrived.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("Passengers:"));
        Dialog pnr = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) pnr.findViewById(android.R.id.message)).getText().toString().contains("Passengers: 2"));
        pnr.dismiss();

        card.findViewById(R.id.invoice).performClick();
        // The invoice link starts an activity instead of showing a dialog; the started intent is
        // passed through parcelled and then built into a real InvoiceForFlightActivity.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent invoice = FlightScreens.parcelled(shadowOf(activity).getNextStartedActivity());
        assertEquals(InvoiceForFlightActivity.class.getName(), invoice.getComponent().getClassName());
        InvoiceForFlightActivity shownInvoice = Robolectric.buildActivity(InvoiceForFlightActivity.class, invoice).setup().get();
        idle();
        assertTrue(FlightScreens.text(shownInvoice.findViewById(R.id.passenger_details)).contains("Sita"));
        // the arrival's terminal (the stand-in departs from terminal 1 and arrives at terminal 2)
        assertTrue(FlightScreens.text(shownInvoice.findViewById(R.id.flight_layout)).contains("Terminal: 2"));
        // the customer's final amount: the fare paid and the retailer's markup (100 a passenger)
        BigDecimal total = ticket.get("TotalAmount").getAsBigDecimal();
        // Expected final amount is TotalAmount plus a markup of 100 for each of the two
        // passengers, formatted through entered_amount with a leading space as a double. For
        // example, a total of 9000 gives " 9200.0".
        assertEquals(shownInvoice.getString(R.string.entered_amount, " " + total.add(new BigDecimal("200")).doubleValue()),
                ((TextView) shownInvoice.findViewById(R.id.mics_charges_amount)).getText().toString());
        // a discount on the downloaded invoice: its amount dialog closes on submit, so it is taken once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both storage permissions are granted before the download tap; the dialog it opens offers
        // update_disccount, which leads to the amount dialog.
        shownInvoice.findViewById(R.id.download_invoice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.update_disccount).performClick();
        Dialog discount = ShadowDialog.getLatestDialog();
        ((TextView) discount.findViewById(R.id.amount_et)).setText("50");
        // Submitting closes the dialog, so the discount of 50 is applied exactly once: the 200
        // markup becomes 150 on top of the total.
        discount.findViewById(R.id.submit).performClick();
        assertTrue(!discount.isShowing());
        assertEquals(shownInvoice.getString(R.string.entered_amount, " " + total.add(new BigDecimal("150")).doubleValue()),
                ((TextView) shownInvoice.findViewById(R.id.mics_charges_amount)).getText().toString());

        // cancelling the booking from its card's cancel link
        card.findViewById(R.id.cancel_ticket).performClick();
        // The cancel link swaps the dashboard to the cancel screen; the test waits until it is
        // shown and then until the passenger rows include the second passenger.
        FlightCancelPassengers cancel = Dashboard.awaitScreen(activity, FlightCancelPassengers.class);
        StandIn.await(() -> FlightScreens.text(cancel.getView().findViewById(R.id.passengersegment_layout)).contains("Sita"));
        ((TextView) cancel.getView().findViewById(R.id.remark_et)).setText("Plans changed");
        cancel.getView().findViewById(R.id.done).performClick();
        // Polls until the balance rises above its value after booking, which means the refund has
        // been credited.
        StandIn.await(() -> FlightBookingTest.balance().compareTo(afterBooking) > 0);

        // both passengers refunded less Rs 500 each, and back on the list the booking shows as cancelled
        assertEquals(total.subtract(new BigDecimal("1000")).setScale(2), FlightBookingTest.balance().subtract(afterBooking).setScale(2));
        // Back returns from the cancel screen to the bookings list; the list is reloaded and its
        // row must now read "Fully Cancelled".
        activity.onBackPressed();
        View listed = Dashboard.awaitScreen(activity, ViewFlightBookingFragment.class).getView();
        RecyclerView again = listed.findViewById(R.id.recycler_view);
        StandIn.await(() -> FlightScreens.row(again, refNo) != null
                && FlightScreens.text(FlightScreens.row(again, refNo)).contains("Fully Cancelled"));

        // the dates narrow the list: up to yesterday leaves today's booking out, today alone shows it
        Dashboard.pickDay(listed.findViewById(R.id.to_date_btn), -1);
        listed.findViewById(R.id.show).performClick();
        StandIn.await(() -> FlightScreens.row(again, refNo) == null);
        // From and to both set to today bring the booking back, which shows the filter uses the
        // chosen range and not the previous one.
        Dashboard.pickDay(listed.findViewById(R.id.from_date_btn), 0);
        Dashboard.pickDay(listed.findViewById(R.id.to_date_btn), 0);
        listed.findViewById(R.id.show).performClick();
        StandIn.await(() -> FlightScreens.row(again, refNo) != null);
    }

    @Test
    public void aMulticityBookingsCancelScreenListsEveryJourneyWithItsPassengers() {
        // Two journeys, DEL to BOM and BOM to GOI, booked as trip type "3", each dated the same
        // day by bookTwoAdults.
        JsonObject ticket = bookTwoAdults("DEL~BOM", "BOM~GOI", "3");
        String refNo = ticket.get("RefNo").getAsString();

        RetailerDashBoardActivity activity = Dashboard.open(FlightScreens.AGENT, FlightScreens.AGENT_PASSWORD);
        ViewFlightBookingFragment list = Dashboard.report(activity, "Flight Bookings", ViewFlightBookingFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        FlightScreens.tapRow(rows, refNo);
        FlightScreens.row(rows, refNo).findViewById(R.id.cancel_ticket).performClick();
        FlightCancelPassengers cancel = Dashboard.awaitScreen(activity, FlightCancelPassengers.class);
        // the type can't be chosen for a multicity trip: every journey is cancelled for every passenger
        StandIn.await(() -> cancel.getView().findViewById(R.id.spinner_cancellation_type).getVisibility() == View.GONE);
        StandIn.await(() -> FlightScreens.text(cancel.getView().findViewById(R.id.passengersegment_layout)).contains("Sita"));
        String shown = FlightScreens.text(cancel.getView().findViewById(R.id.passengersegment_layout));
        // Each journey appears on the cancel screen as its origin and destination codes separated
        // by a space.
        assertTrue(shown, shown.contains("DEL BOM") && shown.contains("BOM GOI"));
    }

    @Test
    public void aSpecialReturnFaresInvoiceShowsItsFinalAmountOnce() {
        // A special return fare DEL to DXB, coming back the same day.
        JsonObject ticket = bookTwoAdults("DEL", "DXB", "2");
        String refNo = ticket.get("RefNo").getAsString();

        RetailerDashBoardActivity activity = Dashboard.open(FlightScreens.AGENT, FlightScreens.AGENT_PASSWORD);
        ViewFlightBookingFragment list = Dashboard.report(activity, "Flight Bookings", ViewFlightBookingFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        FlightScreens.tapRow(rows, refNo);
        FlightScreens.row(rows, refNo).findViewById(R.id.invoice).performClick();
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent invoice = FlightScreens.parcelled(shadowOf(activity).getNextStartedActivity());
        InvoiceForFlightActivity shownInvoice = Robolectric.buildActivity(InvoiceForFlightActivity.class, invoice).setup().get();
        idle();
        // both ways of the fare are on the invoice, its final amount only once
        assertTrue(FlightScreens.text(shownInvoice.findViewById(R.id.flight_layout)).contains("Flight 2"));
        BigDecimal total = ticket.get("TotalAmount").getAsBigDecimal();
        // The final amount still equals TotalAmount plus 200 (100 for each of two passengers),
        // which shows that the two legs do not add the markup twice.
        assertEquals(shownInvoice.getString(R.string.entered_amount, " " + total.add(new BigDecimal("200")).doubleValue()),
                ((TextView) shownInvoice.findViewById(R.id.mics_charges_amount)).getText().toString());
    }
}
