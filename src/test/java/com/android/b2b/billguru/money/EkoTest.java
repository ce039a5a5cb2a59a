/*
 * Drives the DMT Eko flow signed in as StandIn's OTP_USER rather than the default retailer, so
 * every OTP and balance call names that user explicitly. toCreateCustomer copes both with a
 * retailer StandIn has not onboarded and with one it has. customer builds on it to reach the
 * recipients, and addRecipient and atTheShop prepare the payment. Both tests chain these helpers.
 * The methods run in name order because the history test is the only one that leaves a recent
 * sender behind, which the lookup helper asserts is absent.
 */
package com.android.b2b.billguru.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.dmteko.DMTEkoFragment;
import com.android.b2b.billguru.retailer.dmteko.DmtEkoInvoiceActivity;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * DMT Eko: the retailer is onboarded (own mobile by OTP, then the onboarding form), a new
 * customer is created and verified by OTP, the details sheet shows the limits, a recipient is added
 * after the bank and account lookups, paid from the retailer's location, and the transfer shows in
 * the history and on the invoice.
 */
@RunWith(RobolectricTestRunner.class)
// the recent senders outlive a test (the app keeps its database in a static holder), and only the
// history case saves one, by looking its customer up again: it runs last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EkoTest {

    /**
     * The static helpers take no user parameter and use these directly, so changing them here
     * changes every sign-in, OTP and balance call in the class.
     */
    static final String USER = StandIn.OTP_USER, PASSWORD = StandIn.OTP_USER_PASSWORD;

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /** Looks a new customer up; onboards the retailer first when the stand-in does not know it yet. */
    static MoneyHost toCreateCustomer(String mobile) {
        MoneyHost host = MoneyHost.open(USER, PASSWORD, "DMT Eko", DMTEkoFragment.class);
        // Fails in any test that runs after one that saved a sender, since the list survives
        // between tests.
        assertFalse(host.view(R.id.recentSenders_rv).isShown()); // no recent senders yet
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        // Either outcome may happen. An OTP dialog means the retailer must first verify its own
        // mobile and be onboarded, while landing on create-customer means it already was. Waiting
        // for both avoids a timeout in either case.
        StandIn.await(() -> (Dashboard.dialogWith(R.id.otp_et) != null)
                || host.nav.getCurrentDestination().getId() == R.id.dmtekocreatecustomer);
        // The branch is decided by the destination after the wait, because an onboarded retailer
        // never sees the OTP dialog.
        if (host.nav.getCurrentDestination().getId() != R.id.dmtekocreatecustomer) {
            // This OTP is for USER's own mobile; after it the onboarding form opens.
            MoneyHost.confirmOtp(USER);
            host.awaitAt(R.id.dmtekoRegistration);
            host.type(R.id.first_name_tv, "Arjun");
            host.type(R.id.last_name_tv, "Sharma");
            host.type(R.id.address_tv, "4 Kutchery Road");
            host.type(R.id.district_tv, "Ajmer");
            host.type(R.id.line_tv, "Shop 3");
            // pickDate accepts the date the picker offers, so the form always gets today.
            host.pickDate(R.id.from_date_btn);
            host.click(R.id.add_user);
            // Onboarding returns to the lookup, so the customer's mobile is typed and submitted
            // again to reach create-customer.
            host.awaitAt(R.id.dmtekofragment);
            host.type(R.id.mobile_number_et, mobile);
            host.click(R.id.proceed);
            host.awaitAt(R.id.dmtekocreatecustomer);
        }
        return host;
    }

    /** Creates the customer with the OTP and leaves the host on its recipients. */
    static MoneyHost customer(String mobile) {
        MoneyHost host = toCreateCustomer(mobile);
        host.type(R.id.name_tv, "Meera Joshi");
        host.pickDate(R.id.from_date_btn);
        host.type(R.id.address_tv, "Civil Lines");
        host.type(R.id.district_tv, "Ajmer");
        host.type(R.id.pincode_tv, "305001");
        host.type(R.id.state_tv, "Rajasthan");
        host.type(R.id.city_tv, "Ajmer");
        host.type(R.id.line_tv, "House 7");
        // Submitting raises an OTP for USER, and confirming it is what moves the host on to the
        // recipients.
        host.click(R.id.add_user);
        MoneyHost.confirmOtp(USER);
        host.awaitAt(R.id.dmtekobeneficiaryfragment);
        return host;
    }

    /** Adds a recipient at the first bank: the account lookup fills the holder's name. */
    static void addRecipient(MoneyHost host, String account) {
        host.click(R.id.add_user);
        Dialog sheet = Dashboard.awaitDialogWith(R.id.account_number_et);
        // the first bank is picked by itself; its details, a further call, hide the IFSC field it goes without
        StandIn.await(() -> ((TextView) sheet.findViewById(R.id.bank_name_dropdown)).getText().length() > 0
                && sheet.findViewById(R.id.IFSCEt).getVisibility() == View.GONE);
        ((TextView) sheet.findViewById(R.id.account_number_et)).setText(account);
        // Verify runs the account lookup; its success message marks the point where the holder's
        // name has been filled in, before the mobile is typed and the sheet is submitted.
        sheet.findViewById(R.id.verify).performClick();
        MoneyHost.awaitMessage("Success!  Account details found..");
        ((TextView) sheet.findViewById(R.id.number_et)).setText("9822222222");
        sheet.findViewById(R.id.process).performClick();
        // Lets the add request and the sheet's closing run; callers then wait for the list to show
        // the holder.
        Dashboard.idle();
    }

    /** The retailer's phone grants location and has a GPS fix at the shop. */
    static void atTheShop() {
        // Both permissions are granted so whichever one the screen checks passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.4499);
        fix.setLongitude(74.6399);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation makes this the GPS provider's latest location, stamped with the current
        // time.
        shadowOf(lm).simulateLocation(fix);
    }

    @Test
    public void aNewCustomerAddsARecipientAndPaysIt() {
        // Runs before any screen that reads the location is opened.
        atTheShop();
        String mobile = MoneyHost.newMobile();
        MoneyHost host = customer(mobile);

        host.click(R.id.details);
        Dialog details = Dashboard.awaitDialogWith(R.id.available_limit_tv);
        // The details dialog fills its limit asynchronously, so the value is awaited; a new
        // customer shows 25000.00.
        StandIn.await(() -> "25000.00".equals(((TextView) details.findViewById(R.id.available_limit_tv)).getText().toString()));
        assertEquals("Meera Joshi", ((TextView) details.findViewById(R.id.name_tv)).getText().toString());
        details.dismiss();

        addRecipient(host, "30001234567");
        StandIn.await(() -> MoneyHost.text(host.view(R.id.recycler_view_recipenets)).contains("Sunita Devi"));

        // This is the balance of USER, the paying account, not the default retailer's.
        String before = MoneyHost.balance(USER, PASSWORD);
        host.row(R.id.recycler_view_recipenets, 0).performClick();
        Dialog pay = Dashboard.awaitDialogWith(R.id.amount_et);
        ((TextView) pay.findViewById(R.id.amount_et)).setText("150");
        pay.findViewById(R.id.pay_beneficiary).performClick();
        MoneyHost.confirm("Are you sure, you want to pay ?");

        Intent invoice = Dashboard.awaitStarted(host.activity, DmtEkoInvoiceActivity.class);
        // The invoice receives the whole transaction response as a serializable extra; its status,
        // recipient and surcharge feed the checks below.
        TransactionDetailResponse paid = (TransactionDetailResponse) invoice.getSerializableExtra("response");
        assertEquals("Success", paid.getStatus());
        // With the history test's rule of 1% and at least 10, a payment of 150 carries 10, so a
        // balance of 1000 would drop to 840.
        assertEquals("Sunita Devi", paid.getRecipientName());
        // the wallet pays the amount and the surcharge the invoice shows
        assertEquals(new BigDecimal(before).subtract(new BigDecimal("150").add(BigDecimal.valueOf(paid.getTotalSurcharge()))),
                new BigDecimal(MoneyHost.balance(USER, PASSWORD)));

        // The invoice intent is replayed into a fresh activity to check what it renders, including
        // the client reference id of the response's first detail entry.
        DmtEkoInvoiceActivity receipt = org.robolectric.Robolectric.buildActivity(DmtEkoInvoiceActivity.class, invoice).setup().get();
        String shown = MoneyHost.text(receipt.getWindow().getDecorView());
        assertTrue(shown.contains("Sunita Devi") && shown.contains("ClientId :" + paid.getDetail().get(0).getClientRefId()));

        // the payment goes back past the recipients to the customer lookup, not to the create-customer form
        host.awaitAt(R.id.dmtekofragment);
        // shown() lists every fragment whose view is still attached, so DMTEkoFragment alone
        // proves the recipients and create-customer screens were removed and not just covered.
        assertEquals(java.util.List.of(DMTEkoFragment.class), host.shown());
    }

    @Test
    public void theHistoryShowsTheAmountSentAndTheAmountCollected() {
        atTheShop();
        String mobile = MoneyHost.newMobile();
        MoneyHost host = customer(mobile);
        addRecipient(host, "30001234567");
        host.row(R.id.recycler_view_recipenets, 0).performClick();
        Dialog pay = Dashboard.awaitDialogWith(R.id.amount_et);
        ((TextView) pay.findViewById(R.id.amount_et)).setText("150");
        pay.findViewById(R.id.pay_beneficiary).performClick();
        MoneyHost.confirm("Are you sure, you want to pay ?");
        Dashboard.awaitStarted(host.activity, DmtEkoInvoiceActivity.class);

        // Now that the customer exists, the repeated lookup goes straight to the recipients.
        host.awaitAt(R.id.dmtekofragment);
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        host.awaitAt(R.id.dmtekobeneficiaryfragment);
        host.click(R.id.history);
        host.awaitAt(R.id.dmtekoHistoryFragment);
        // the amount is what the recipient gets; the collection adds the surcharge (1%, at least 10)
        View row = host.row(R.id.recycler_view, 0);
        // Shown with the rupee sign and one decimal. 1% of 150 is 1.5, which is below the minimum
        // of 10, so the collection is 150 + 10 = 160.0.
        assertEquals("\u20b9 150.0", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("\u20b9 160.0", ((TextView) row.findViewById(R.id.total_collection_amount)).getText().toString());
    }
}
