/*
 * Checks the UTI PAN Card tile, which leads to a different screen for each user: the registration
 * form for StandIn.OTP_USER and the token request for StandIn.RETAILER. For that reason service()
 * takes the screen class it expects to land on. The registration test submits an invalid PAN, then
 * a valid one, then a repeat. The token test checks the minimum of five tokens and the per-token
 * price against the prepaid wallet.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * UTI PAN card: the service opens new registration for a user the stand-in does not know
 * and the token request for a registered one (the retailer, seeded in tables/uti_agents.json);
 * tokens are bought at the PSA's rate from the prepaid wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class UtiPanCardTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    /** Taps the services home's "UTI PAN Card" as the user and returns the screen it leads to. */
    private static <T extends Fragment> View service(String user, String password, Class<T> expected) {
        return Dashboard.tile(Dashboard.open(user, password), "UTI PAN Card", expected).getView();
    }

    private static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /**
     * Every field gets a fixed value, so calls differ only in the PAN.
     */
    private static void fillRegistration(View root, String pan) {
        type(root, R.id.customer_name_tv, "Arjun Singh");
        type(root, R.id.company_name_tv, "Arjun Telecom");
        type(root, R.id.number_tv, "9800000003");
        type(root, R.id.email_tv, "Arjun@Telecom.example");
        type(root, R.id.address_tv, "Station Road, Ajmer");
        type(root, R.id.pan_card_tv, pan);
        type(root, R.id.pincode_tv, "305001");
    }

    @Test
    public void anUnregisteredUserRegistersOnceWithAValidPanOnTheFormTheServiceOpens() {
        View root = service(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD, UTINewRegistrationFragment.class);
        // Waits until the state dropdown shows a value, so the form is complete before it is
        // submitted.
        StandIn.await(() -> !text(root, R.id.state_dropdown).isEmpty());
        // an invalid PAN is refused before anything is sent
        fillRegistration(root, "ABCP1234K");
        root.findViewById(R.id.register_tv).performClick();
        assertEquals("Enter Valid Pancard number.", ((TextView) root.findViewById(R.id.pan_card_tv)).getError().toString());
        assertEquals(true, root.findViewById(R.id.register_tv).isEnabled());
        assertEquals("", Dashboard.dialogMessage());

        // Typed in lowercase, the PAN reads back in uppercase, and that uppercase text is what
        // gets registered.
        fillRegistration(root, "abcpa1234k");
        assertEquals("ABCPA1234K", text(root, R.id.pan_card_tv));
        root.findViewById(R.id.register_tv).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().startsWith("Registered for UTI PAN services. Your PSA id is PSA"));
        // A successful registration clears the PAN field.
        assertEquals("", text(root, R.id.pan_card_tv));

        // the stand-in recorded the registration: a second one is refused
        fillRegistration(root, "ABCPA1234K");
        root.findViewById(R.id.register_tv).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("You are already registered for UTI PAN services"));
        assertEquals("ABCPA1234K", text(root, R.id.pan_card_tv));
    }

    @Test
    public void aRegisteredRetailerBuysFiveTokensOrMoreAtThePsaRate() {
        View root = service(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, UTIRequestTokenFragment.class);
        // The PSA id and per-token price load from the server; 107 is the rate the total below is
        // built on.
        StandIn.await(() -> text(root, R.id.psa_id_tv).equals("PSA0901"));
        assertEquals("107", text(root, R.id.per_token_price_tv));
        BigDecimal before = Wallet.prepaid();
        // fewer than five tokens are refused before anything is sent
        type(root, R.id.token_no_et, "4");
        root.findViewById(R.id.submit).performClick();
        assertEquals("Please enter valid token no.", ((TextView) root.findViewById(R.id.token_no_et)).getError().toString());
        assertEquals("", Dashboard.dialogMessage());
        assertEquals(before, Wallet.prepaid());

        type(root, R.id.token_no_et, "5");
        // The total follows the typed count: 5 × 107 = 535.
        assertEquals("Total Price in Rupees = 535", text(root, R.id.total_price_tv));
        root.findViewById(R.id.submit).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().startsWith("5 token(s) requested for Rs 535.00. Order Id RC"));
        // The wallet falls by the same 535.
        assertEquals(before.subtract(new BigDecimal("535")), Wallet.prepaid());
    }
}
