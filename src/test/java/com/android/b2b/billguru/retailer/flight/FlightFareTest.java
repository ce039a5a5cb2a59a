/*
 * Checks the fare screen reached from a one-way result's details sheet. It finds DEL to BOM
 * flights, opens a flight's details, follows the fare link into FareActivity, then opens the fare
 * type, fare rule and baggage sections in turn. FareActivity is built by hand from the parcelled
 * intent the results screen recorded, since Robolectric does not launch it. @After clears sticky
 * EventBus events and closes the dashboard so one test's state cannot reach the next.
 */
package com.android.b2b.billguru.retailer.flight;

import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The verified flight's details sheet and its fare screen - base fare, fare type, fare rule
 * and baggage.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightFareTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        Dashboard.close();
    }

    /**
     * Reads a TextView of the fare screen by id; an id that is missing or not a TextView fails
     * with an exception.
     */
    private static String text(FareActivity fare, int id) {
        return ((TextView) fare.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailsSheetOpensTheFareWithItsBreakupTypeRuleAndBaggage() {
        DisplayFlightActivity results = FlightScreens.oneWayResults("DEL", "BOM");
        BottomSheetNavigationFlightDetails details = FlightScreens.openDetails(results);
        String route = ((TextView) details.getView().findViewById(R.id.from_to_text)).getText().toString();
        assertEquals("DEL->BOM", route);

        details.getView().findViewById(R.id.fare_layout).performClick();
        Intent next = FlightScreens.parcelled(shadowOf(results).getNextStartedActivity());
        assertEquals(FareActivity.class.getName(), next.getComponent().getClassName());
        FareActivity fare = Robolectric.buildActivity(FareActivity.class, next).setup().get();
        idle();

        // one adult: the base fare is the adult's, and taxes and charges (18% tax, 100 markup)
        // make up the rest of the total
        double base = Double.parseDouble(text(fare, R.id.base_fare));
        double taxes = Double.parseDouble(text(fare, R.id.taxes_fare));
        assertEquals(base, Double.parseDouble(text(fare, R.id.base_fare_adult)), 0.01);
        // Compared after rounding: e.g. a base of 3000 gives 540 tax plus 100 markup, so the taxes
        // must round to 640.
        assertEquals(Math.round(base * 0.18) + 100, Math.round(taxes));
        assertEquals(base + taxes, Double.parseDouble(text(fare, R.id.grand_total)), 0.01);

        fare.findViewById(R.id.layout_fare_type).performClick();
        idle();
        assertTrue(text(fare, R.id.fare_type).trim().matches("Refundable|Non-Refundable"));

        fare.findViewById(R.id.layout_fare_rule).performClick();
        // The rule text loads after its section opens, so the test waits for it; matching
        // "ancellation" accepts either case of its first letter.
        StandIn.await(() -> text(fare, R.id.fare_rule).contains("ancellation"));

        fare.findViewById(R.id.layout_baggage_Allowance).performClick();
        idle();
        assertEquals("15 KG", text(fare, R.id.hand_baggage));
        assertEquals("15 KG", text(fare, R.id.check_in_baggage));
        assertEquals("0 KG", text(fare, R.id.infant_baggage));
    }
}
