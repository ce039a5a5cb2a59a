/*
 * Carries one-way and round-trip flight bookings from the results screen to the invoice, and
 * checks both the agent's wallet and the booking StandIn recorded. The static helpers follow the
 * app's step order. startBooking or startRoundTripBooking opens BookTicketActivity, and
 * fillPassenger fills the first passenger. services waits for the flight data, seatStep and
 * summary move on through the steps, and book confirms and returns the invoice intent. Tests read
 * balance() before and after and lastBooking() for what was sent, so they can check amounts
 * charged, services sent, a seat held across bookings, and a refusal that books nothing.
 */
package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.retailer.flight.FlightScreens.parcelled;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.shown;
import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails;
import com.android.b2b.billguru.retailer.flight.dialogs.VerifiedFlightDetails;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * Booking a verified flight - passengers, a meal, the final summary, the booking call and
 * the invoice - and the wallet it is paid from.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {

    /**
     * Sticky events stay on the default EventBus until removed, so clearing them keeps an event
     * posted in one test from reaching the next test's screens; the dashboard is closed after.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        Dashboard.close();
    }

    /**
     * Balance of the main agent, the account most tests here book with.
     */
    static BigDecimal balance() {
        return balance(FlightScreens.AGENT, FlightScreens.AGENT_PASSWORD);
    }

    /**
     * Reads MainBalance as a BigDecimal so wallet differences are exact; callers compare with
     * setScale(2) because BigDecimal equality also compares scale, which makes 5000.0 and 5000.00
     * unequal.
     */
    static BigDecimal balance(String user, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("UserName", user);
        body.addProperty("Password", password);
        return new BigDecimal(StandIn.call("RGUSER/GetUserBalance", body).getAsJsonObject("Data").get("MainBalance").getAsString());
    }

    /** From the one-way results to the booking flow of the cheapest direct flight. */
    static BookTicketActivity startBooking() {
        return startBooking(FlightScreens.oneWayResults("DEL", "BOM"));
    }

    /**
     * Continue on the details sheet starts the next activity; its intent goes through
     * FlightScreens.parcelled, and BookTicketActivity is built from it with setup(), which takes
     * it through create, start and resume.
     */
    static BookTicketActivity startBooking(DisplayFlightActivity results) {
        BottomSheetNavigationFlightDetails details = FlightScreens.openDetails(results);
        details.getView().findViewById(R.id.continue_to_proceed).performClick();
        Intent next = parcelled(shadowOf(results).getNextStartedActivity());
        // Fails at once if continue opened anything other than the booking flow.
        assertEquals(BookTicketActivity.class.getName(), next.getComponent().getClassName());
        BookTicketActivity booking = Robolectric.buildActivity(BookTicketActivity.class, next).setup().get();
        idle();
        return booking;
    }

    /**
     * Fills only the first passenger row, so bookings here carry one passenger, which is why the
     * tests subtract a single 100 markup.
     */
    static void fillPassenger(BookTicketActivity booking, String first, String last) {
        PersonDetails person = shown(booking, PersonDetails.class);
        RecyclerView list = person.getView().findViewById(R.id.passenger_recycler);
        View row = FlightScreens.rows(list).get(0);
        ((TextView) row.findViewById(R.id.first_name_et)).setText(first);
        ((TextView) row.findViewById(R.id.last_name_et)).setText(last);
        ((TextView) person.getView().findViewById(R.id.email_et)).setText("asha@mail.example");
        ((TextView) person.getView().findViewById(R.id.mobile_et)).setText("9811122233");
        ((TextView) person.getView().findViewById(R.id.address_et)).setText("12 Park Street, Jaipur");
        // Ticks the checkbox before continuing; idle lets the step change finish before the next
        // helper looks for its fragment.
        person.getView().findViewById(R.id.checkbox).performClick();
        person.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
    }

    /**
     * The services step once the flight's meals, baggage and seats are loaded into the app's flight
     * database, which this step and the seat step read (its buttons show before they come).
     */
    static AdditionalServiceFragment services(BookTicketActivity booking) {
        AdditionalServiceFragment services = shown(booking, AdditionalServiceFragment.class);
        assertNotNull("additional services step", services);
        // Waits on the seat count, since the step's buttons show before the flight data arrives;
        // the meal visibility check after it confirms the step is on screen.
        StandIn.await(() -> MyHandler.databaseManager.getSeatCount() > 0);
        assertEquals(View.VISIBLE, services.getView().findViewById(R.id.meal).getVisibility());
        return services;
    }

    /** From the services step on, without choosing any, to the seat step. */
    static SeatSelectionFragment seatStep(BookTicketActivity booking) {
        // Continues without picking any service.
        services(booking).getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        SeatSelectionFragment seats = shown(booking, SeatSelectionFragment.class);
        assertNotNull("seat step", seats);
        return seats;
    }

    /** From the services step on past the seat map without choosing, to the final summary. */
    static FinalBookingFragment summary(BookTicketActivity booking) {
        SeatSelectionFragment seats = seatStep(booking);
        // Continues with no seat chosen.
        seats.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        FinalBookingFragment summary = shown(booking, FinalBookingFragment.class);
        assertNotNull("final booking step", summary);
        return summary;
    }

    /** Confirms the summary's booking and waits for the invoice it opens. */
    static Intent book(BookTicketActivity booking, FinalBookingFragment summary) {
        // Continue opens a confirmation dialog, and its done button sends the booking.
        summary.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        // peekNextStartedActivity leaves the intent in place so the wait can poll;
        // getNextStartedActivity then takes it.
        StandIn.await(() -> shadowOf(booking).peekNextStartedActivity() != null);
        Intent invoice = parcelled(shadowOf(booking).getNextStartedActivity());
        // Fails if the booking led anywhere but the invoice.
        assertEquals(FlightInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        return invoice;
    }

    /** The agent's newest booking as the stand-in recorded it. */
    static JsonObject lastBooking() {
        // aaData[0] is the newest booking; the round-trip test reads index 1 for the ticket booked
        // just before it.
        JsonObject body = new JsonObject();
        body.addProperty("UserName", FlightScreens.AGENT);
        body.addProperty("UserPassword", FlightScreens.AGENT_PASSWORD);
        return StandIn.call("FlightAPI/GetFlightDetails", body).getAsJsonObject("Data")
                .getAsJsonArray("aaData").get(0).getAsJsonObject();
    }

    /** The view under root showing exactly this text. */
    static View withText(View root, String text) {
        // Depth-first: the root wins if its own text matches exactly, otherwise the first match
        // among its children in order. Buttons are TextViews too, so labels like "Add seat" are
        // found. It returns null when nothing matches, so a wrong label surfaces as a
        // NullPointerException in the caller.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On the seat step: opens the segment's map and lets its first passenger wait for a seat. */
    static SeatSelectionFragment seatMap(BookTicketActivity booking, String route) {
        SeatSelectionFragment seats = seatStep(booking);
        View flights = seats.getView().findViewById(R.id.flight_layout);
        ((View) withText(flights, "Flight: " + route).getParent()).performClick();
        idle();
        return seats;
    }

    @Test
    public void aBookedTicketIsPaidFromTheWalletAndItsInvoiceOpens() {
        BookTicketActivity booking = startBooking();
        BigDecimal before = balance();
        fillPassenger(booking, "Asha", "Verma");

        FinalBookingFragment summary = summary(booking);
        // The customer total is taken from the summary before booking, to be checked against the
        // debit later.
        String total = ((TextView) summary.getView().findViewById(R.id.total_cost)).getText().toString();
        Intent invoice = book(booking, summary);
        FlightInvoiceActivity shownInvoice = Robolectric.buildActivity(FlightInvoiceActivity.class, invoice).setup().get();
        idle();
        // The invoice number starts with "INV-CR", and the contact field shows the mobile typed in
        // fillPassenger.
        assertTrue(((TextView) shownInvoice.findViewById(R.id.invoice_Number)).getText().toString().startsWith("INV-CR"));
        assertEquals("9811122233", ((TextView) shownInvoice.findViewById(R.id.contact_us)).getText().toString());

        // the wallet pays the fare; the retailer's markup (100 a passenger) in the customer's total
        // is not debited
        BigDecimal paid = before.subtract(balance());
        // With one passenger there is one 100 markup: a summary total of 5100.0 requires a debit
        // of exactly 5000.00.
        assertEquals(new BigDecimal(total).subtract(new BigDecimal("100")).setScale(2), paid.setScale(2));
    }

    @Test
    public void aWalletShortOfTheFareGetsTheServersRefusalAndNothingIsBooked() {
        // Searches as the agent whose wallet is short of the fare, so the same booking path ends
        // in a refusal.
        FlightHomeFragment search = FlightScreens.openSearch(FlightScreens.SHORT_AGENT, FlightScreens.SHORT_AGENT_PASSWORD);
        BookTicketActivity booking = startBooking(FlightScreens.oneWayResults(search, "DEL", "BOM"));
        // what is left after buying Flight, short of the fare
        BigDecimal before = balance(FlightScreens.SHORT_AGENT, FlightScreens.SHORT_AGENT_PASSWORD);
        fillPassenger(booking, "Vinay", "Gupta");
        FinalBookingFragment summary = summary(booking);
        summary.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        View done = confirm.findViewById(R.id.done);
        done.performClick();
        // the progress dialog shows first; the refusal follows as a popup with the server's message
        StandIn.await(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && message.getText().toString().startsWith("Insufficient");
        });
        Dialog refusal = ShadowDialog.getLatestDialog();
        // With a balance of 1234.5 the expected text is "Insufficient balance: 1234.50 available".
        assertEquals("Insufficient balance: " + before.setScale(2).toPlainString() + " available",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // Done stays enabled, no invoice starts and the balance is unchanged, so nothing was
        // booked or charged.
        assertTrue(done.isEnabled());
        assertEquals(null, shadowOf(booking).getNextStartedActivity());
        assertEquals(before, balance(FlightScreens.SHORT_AGENT, FlightScreens.SHORT_AGENT_PASSWORD));
    }

    @Test
    public void aChosenSeatIsChargedAndHeldSoTheNextBookingFindsItTakenAndASeatGoesOnlyToAWaitingPassenger() {
        BookTicketActivity booking = startBooking();
        BigDecimal before = balance();
        fillPassenger(booking, "Meera", "Iyer");
        SeatSelectionFragment seats = seatMap(booking, "DEL-BOM");
        View flights = seats.getView().findViewById(R.id.flight_layout);
        // "Add seat" sets the first passenger waiting for a seat; only then does a tap on 3A open
        // its dialog.
        withText(flights, "Add seat").performClick();
        withText(seats.getView().findViewById(R.id.layout_seat), "3A").performClick();
        idle();
        Dialog seat = ShadowDialog.getLatestDialog();
        // The dialog for 3A describes it as a window seat.
        assertEquals("Window seat", ((TextView) seat.findViewById(R.id.seat_details)).getText().toString());
        seat.findViewById(R.id.add_seat_btn).performClick();
        idle();
        // Adding 3A's 350 sets the total to "350.0", and the segment row shows "3A,350".
        assertEquals("350.0", ((TextView) seats.getView().findViewById(R.id.toal_cost)).getText().toString());
        assertNotNull(withText(flights, "3A,350"));

        seats.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        FinalBookingFragment summary = shown(booking, FinalBookingFragment.class);
        // The summary lists the seat's 350 under additional services.
        assertTrue(FlightScreens.text(summary.getView()).contains("Additionl Service(s) 350.0"));
        BigDecimal total = new BigDecimal(((TextView) summary.getView().findViewById(R.id.total_cost)).getText().toString());
        book(booking, summary);

        // the seat is sent with the booking and paid with the fare
        JsonObject booked = lastBooking();
        // The recorded booking carries 350.00 as additional charges and one Seat service with code
        // 3A.
        assertEquals("350.00", booked.get("TotalAdditionalCharges").getAsString());
        JsonObject sent = booked.getAsJsonArray("AdditionalServices").get(0).getAsJsonObject();
        assertEquals("Seat", sent.get("Type").getAsString());
        assertEquals("3A", sent.get("ServiceCode").getAsString());
        // The wallet pays the summary total, seat included, less the 100 markup.
        assertEquals(total.subtract(new BigDecimal("100")).setScale(2), before.subtract(balance()).setScale(2));

        // the next booking of the flight finds 3A taken, and a seat is taken only for a waiting passenger
        BookTicketActivity next = startBooking();
        fillPassenger(next, "Lata", "Sen");
        SeatSelectionFragment nextSeats = seatMap(next, "DEL-BOM");
        View nextFlights = nextSeats.getView().findViewById(R.id.flight_layout);
        View map = nextSeats.getView().findViewById(R.id.layout_seat);
        TextView nextTotal = nextSeats.getView().findViewById(R.id.toal_cost);

        // Tapping a seat before "Add seat" gives a toast and no dialog.
        withText(map, "3C").performClick();
        assertEquals("Please select Passenger", ShadowToast.getTextOfLatestToast());
        withText(nextFlights, "Add seat").performClick();
        withText(map, "3A").performClick();
        // 3A, held by the first booking, is refused with a toast.
        assertEquals("Seat 3A is Booked", ShadowToast.getTextOfLatestToast());

        withText(map, "1B").performClick();
        idle();
        Dialog front = ShadowDialog.getLatestDialog();
        // 1B's dialog shows an amount of 800, and adding it sets the total to 800.0.
        assertEquals("800", ((TextView) front.findViewById(R.id.amount)).getText().toString());
        front.findViewById(R.id.add_seat_btn).performClick();
        assertEquals("800.0", nextTotal.getText().toString());

        // tapping the passenger's seat gives it back and waits for another
        withText(nextFlights, "1B,800").performClick();
        assertEquals("0.0", nextTotal.getText().toString());
        withText(map, "3C").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_seat_btn).performClick();
        assertEquals("350.0", nextTotal.getText().toString());
        nextSeats.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        // Only 3C's 350 reaches the summary; the 1B given back is not charged.
        assertTrue(FlightScreens.text(shown(next, FinalBookingFragment.class).getView()).contains("Additionl Service(s) 350.0"));
    }

    /** Picks the named meal or baggage services for the first passenger through the service button, one dialog each. */
    static void choose(BookTicketActivity booking, AdditionalServiceFragment services, int button, String... names) {
        // Each name repeats open dialog, select, add, so two names give two separate services for
        // the one passenger.
        FlightScreens.pick(booking, services.getView().findViewById(button), picker -> {
            RecyclerView passengers = picker.findViewById(R.id.passenger_recycler);
            for (String name : names) {
                FlightScreens.rows(passengers).get(0).findViewById(R.id.layout).performClick();
                idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                Spinner spinner = dialog.findViewById(R.id.baggage_servicename_spinner);
                for (int i = 0; i < spinner.getCount(); i++) {
                    // Matches the whole item text; a name that is not listed leaves the spinner
                    // where it was.
                    if (spinner.getItemAtPosition(i).toString().equals(name)) spinner.setSelection(i);
                }
                idle();
                dialog.findViewById(R.id.add_bagage_request).performClick();
                // The passenger row shows each service once it has been added.
                assertTrue(FlightScreens.text(FlightScreens.rows(passengers).get(0)).contains(name));
            }
            picker.findViewById(R.id.done).performClick();
        });
    }

    @Test
    public void theMealAndBaggagePickedForThePassengerAreSentWithTheBookingAndChargedAndOnesClearedAreNot() {
        BookTicketActivity booking = startBooking();
        BigDecimal before = balance();
        fillPassenger(booking, "Ravi", "Menon");
        AdditionalServiceFragment services = services(booking);
        // The veg meal is added and then cleared with ic_close, which hides the cost layout, so it
        // must appear neither in the services sent nor in the charge.
        choose(booking, services, R.id.meal, "Veg Meal DEL-BOM");
        assertEquals(View.VISIBLE, services.getView().findViewById(R.id.additional_service_cost_layout).getVisibility());
        services.getView().findViewById(R.id.ic_close).performClick();
        assertEquals(View.GONE, services.getView().findViewById(R.id.additional_service_cost_layout).getVisibility());

        choose(booking, services, R.id.meal, "Non Veg Meal DEL-BOM");
        // the passenger's second baggage, from the dialog opened again, is a service of its own
        choose(booking, services, R.id.baggage, "Extra 5 KG DEL-BOM", "Extra 10 KG DEL-BOM");
        // 400 for the non-veg meal + 1500 + 2800 for the two baggages = 4700.0.
        assertEquals("4700.0", ((TextView) services.getView().findViewById(R.id.additional_service_ost)).getText().toString());

        FinalBookingFragment summary = summary(booking);
        assertTrue(FlightScreens.text(summary.getView()).contains("Additionl Service(s) 4700.0"));
        BigDecimal total = new BigDecimal(((TextView) summary.getView().findViewById(R.id.total_cost)).getText().toString());
        book(booking, summary);

        JsonObject booked = lastBooking();
        assertEquals("4700.00", booked.get("TotalAdditionalCharges").getAsString());
        java.util.List<String> sent = new java.util.ArrayList<>();
        // Each service is flattened to Type:Code:Amount:From-To, so one list comparison checks
        // both content and order.
        for (com.google.gson.JsonElement e : booked.getAsJsonArray("AdditionalServices")) {
            JsonObject service = e.getAsJsonObject();
            sent.add(service.get("Type").getAsString() + ":" + service.get("ServiceCode").getAsString() + ":" + service.get("Amount").getAsString()
                    + ":" + service.get("FromStationCode").getAsString() + "-" + service.get("ToStationCode").getAsString());
        }
        // The cleared veg meal is absent, and the three services follow the order they were picked
        // in.
        assertEquals(java.util.Arrays.asList("Meal:NVML:400:DEL-BOM", "Baggage:XBAG5:1500:DEL-BOM", "Baggage:XBAG10:2800:DEL-BOM"), sent);
        // The debit is the total with 4700 of services, less the 100 markup.
        assertEquals(total.subtract(new BigDecimal("100")).setScale(2), before.subtract(balance()).setScale(2));
    }

    /** From a DEL-GOI round trip's results, both first flights picked, to the booking flow. */
    static BookTicketActivity startRoundTripBooking() {
        FlightHomeFragment search = FlightScreens.openSearch();
        search.getView().findViewById(R.id.roundtrip).performClick();
        FlightScreens.chooseAirport(search, R.id.from_layout, "DEL");
        FlightScreens.chooseAirport(search, R.id.to_layout, "GOI");
        // The return-date picker is opened and closed with done, keeping the date it offers.
        FlightScreens.pick(search.requireActivity(), search.getView().findViewById(R.id.returndate_layout),
                picker -> picker.findViewById(R.id.done).performClick());
        // The dashboard activity is kept before searching, as FlightScreens.follow is given the
        // activity the search ran in.
        android.app.Activity dashboard = search.requireActivity();
        search.getView().findViewById(R.id.search_flights).performClick();
        idle();
        DisplayTwoFlightActivity results = FlightScreens.follow(dashboard, DisplayTwoFlightActivity.class);
        RecyclerView outward = results.findViewById(R.id.departure_recycler);
        RecyclerView back = results.findViewById(R.id.return_recycler);
        // Both lists need rows before the first of each is picked.
        StandIn.await(() -> !FlightScreens.rows(outward).isEmpty() && !FlightScreens.rows(back).isEmpty());
        FlightScreens.rows(outward).get(0).performClick();
        FlightScreens.rows(back).get(0).performClick();
        idle();
        results.findViewById(R.id.continue_to_proceed).performClick();
        // Continue on the results shows VerifiedFlightDetails, whose own continue starts the
        // booking flow.
        StandIn.await(() -> shown(results, VerifiedFlightDetails.class) != null);
        shown(results, VerifiedFlightDetails.class).getView().findViewById(R.id.continue_to_proceed).performClick();
        Intent next = parcelled(shadowOf(results).getNextStartedActivity());
        BookTicketActivity booking = Robolectric.buildActivity(BookTicketActivity.class, next).setup().get();
        idle();
        return booking;
    }

    @Test
    public void aMealPickedOnARoundTripIsSentWithItsFlightsTicketAndPaidWithTheFares() {
        BookTicketActivity booking = startRoundTripBooking();
        BigDecimal before = balance();
        fillPassenger(booking, "Kiran", "Das");
        choose(booking, services(booking), R.id.meal, "Veg Meal DEL-GOI");
        FinalBookingFragment summary = summary(booking);
        summary.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        StandIn.await(() -> shadowOf(booking).peekNextStartedActivity() != null);
        // read as sent, not parcelled: each response carries its request, whose passengers do not
        // serialize
        Intent invoice = shadowOf(booking).getNextStartedActivity();
        // Fails if the round-trip booking led anywhere but the invoice.
        assertEquals(FlightInvoiceActivity.class.getName(), invoice.getComponent().getClassName());

        // the meal goes with the outward ticket only, and the wallet pays the total shown less
        // the retailer's markup
        JsonObject back = lastBooking();
        assertEquals("0.00", back.get("TotalAdditionalCharges").getAsString());
        JsonObject body = new JsonObject();
        body.addProperty("UserName", FlightScreens.AGENT);
        body.addProperty("UserPassword", FlightScreens.AGENT_PASSWORD);
        JsonObject outward = StandIn.call("FlightAPI/GetFlightDetails", body).getAsJsonObject("Data")
                .getAsJsonArray("aaData").get(1).getAsJsonObject();
        // The meal's 300 and code VGML go with the outward ticket.
        assertEquals("300.00", outward.get("TotalAdditionalCharges").getAsString());
        assertEquals("VGML", outward.getAsJsonArray("AdditionalServices").get(0).getAsJsonObject().get("ServiceCode").getAsString());
        // The debit equals the invoice's totalAmount less micscharges: totalAmount 9100 and
        // micscharges 100 require a debit of 9000.00.
        BigDecimal shownTotal = new BigDecimal(invoice.getStringExtra("totalAmount"))
                .subtract(new BigDecimal(invoice.getStringExtra("micscharges")));
        assertEquals(shownTotal.setScale(2), before.subtract(balance()).setScale(2));
    }
}
