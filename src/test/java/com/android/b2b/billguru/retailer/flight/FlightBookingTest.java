package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.retailer.flight.FlightScreens.idle;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.parcelled;
import static com.android.b2b.billguru.retailer.flight.FlightScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * Job 4: booking a verified flight - passengers, a meal, the final summary, the booking call and
 * the invoice - and the wallet it is paid from.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    static BigDecimal balance() {
        JsonObject body = new JsonObject();
        body.addProperty("UserName", FlightScreens.AGENT);
        body.addProperty("Password", FlightScreens.AGENT_PASSWORD);
        return new BigDecimal(FlightScreens.post("RGUSER/GetUserBalance", body).getAsJsonObject("Data").get("MainBalance").getAsString());
    }

    /** From the one-way results to the booking flow of the cheapest direct flight. */
    static BookTicketActivity startBooking() {
        DisplayFlightActivity results = FlightScreens.oneWayResults("DEL", "BOM");
        BottomSheetNavigationFlightDetails details = FlightScreens.openDetails(results);
        details.getView().findViewById(R.id.continue_to_proceed).performClick();
        Intent next = parcelled(shadowOf(results).getNextStartedActivity());
        assertEquals(BookTicketActivity.class.getName(), next.getComponent().getClassName());
        BookTicketActivity booking = Robolectric.buildActivity(BookTicketActivity.class, next).setup().get();
        idle();
        return booking;
    }

    static void fillPassenger(BookTicketActivity booking, String first, String last) {
        PersonDetails person = shown(booking, PersonDetails.class);
        RecyclerView list = person.getView().findViewById(R.id.passenger_recycler);
        View row = FlightScreens.rows(list).get(0);
        ((TextView) row.findViewById(R.id.first_name_et)).setText(first);
        ((TextView) row.findViewById(R.id.last_name_et)).setText(last);
        ((TextView) person.getView().findViewById(R.id.email_et)).setText("asha@mail.example");
        ((TextView) person.getView().findViewById(R.id.mobile_et)).setText("9811122233");
        ((TextView) person.getView().findViewById(R.id.address_et)).setText("12 Park Street, Jaipur");
        person.getView().findViewById(R.id.checkbox).performClick();
        person.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
    }

    @Test
    public void aBookedTicketIsPaidFromTheWalletAndItsInvoiceOpens() {
        BigDecimal before = balance();
        BookTicketActivity booking = startBooking();
        fillPassenger(booking, "Asha", "Verma");

        AdditionalServiceFragment services = shown(booking, AdditionalServiceFragment.class);
        assertNotNull("additional services step", services);
        StandIn.await(() -> services.getView().findViewById(R.id.meal).getVisibility() == View.VISIBLE);
        services.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();

        FinalBookingFragment summary = shown(booking, FinalBookingFragment.class);
        assertNotNull("final booking step", summary);
        String total = ((TextView) summary.getView().findViewById(R.id.total_cost)).getText().toString();
        summary.getView().findViewById(R.id.continue_to_proceed).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.done).performClick();
        StandIn.await(() -> shadowOf(booking).peekNextStartedActivity() != null);
        Intent invoice = parcelled(shadowOf(booking).getNextStartedActivity());
        assertEquals(FlightInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        FlightInvoiceActivity shownInvoice = Robolectric.buildActivity(FlightInvoiceActivity.class, invoice).setup().get();
        idle();
        assertTrue(((TextView) shownInvoice.findViewById(R.id.invoice_Number)).getText().toString().startsWith("INV-CR"));
        assertEquals("9811122233", ((TextView) shownInvoice.findViewById(R.id.contact_us)).getText().toString());

        // the wallet pays the fare; the retailer's markup (100 a passenger) in the customer's total
        // is not debited
        BigDecimal paid = before.subtract(balance());
        assertEquals(new BigDecimal(total).subtract(new BigDecimal("100")).setScale(2), paid.setScale(2));
    }
}
