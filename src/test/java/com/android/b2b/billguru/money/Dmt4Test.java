/*
 * Walks a retailer through DMT4 money transfer with a fresh sender: lookup, registration with an
 * OTP, a second lookup, adding a beneficiary and paying it, then checking the invoice, the wallet,
 * the sender's limits and the history. registered() is the shared setup and ends on the details
 * screen. StandIn.start() runs before each test and Dashboard.close() after it.
 */
package com.android.b2b.billguru.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.services.DMT4Fragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.MoneyTransferInvoiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * DMT4: a new sender is looked up, registers with an OTP, is looked up again, adds a
 * beneficiary, pays it (the sender's remaining limit and the wallet go down), sees it in the
 * history and gets the invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class Dmt4Test {

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /** Registers a new sender from the "Money Transfer" tile and leaves the host on the details screen. */
    static MoneyHost registered(String mobile) {
        // Opens the tile's host on the DMT4 lookup screen; an unknown mobile sends it on to
        // registration.
        MoneyHost host = MoneyHost.open("Money Transfer", DMT4Fragment.class);
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        host.awaitAt(R.id.DMT4RegistrationFragment);

        // The registration form gets the mobile typed again, along with the sender's name.
        host.type(R.id.mobile_number_et, mobile);
        host.type(R.id.fisrt_name_et, "Asha");
        host.type(R.id.last_name_et, "Rao");
        host.click(R.id.process);
        android.app.Dialog otp = Dashboard.awaitDialogWith(R.id.otp_et);
        ((TextView) otp.findViewById(R.id.otp_et)).setText(StandIn.otp(StandIn.RETAILER));
        otp.findViewById(R.id.confirm_otp).performClick();
        host.awaitAt(R.id.DMT4DetailsFragment);
        return host;
    }

    @Test
    public void aNewSenderRegistersAddsABeneficiaryAndPaysIt() {
        String mobile = MoneyHost.newMobile();
        MoneyHost host = registered(mobile);
        // The details screen receives the sender's number as its mobileNo argument.
        assertEquals(mobile, host.nav.getBackStackEntry(R.id.DMT4DetailsFragment).getArguments().getString("mobileNo"));

        // the registered sender is found on the next lookup: back leaves the details for it, not for the filled form
        Dashboard.back(host.activity);
        assertEquals(R.id.DMT4Fragment, host.nav.getCurrentDestination().getId());
        Dashboard.awaitScreen(host.activity, DMT4Fragment.class);
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        host.awaitAt(R.id.DMT4DetailsFragment);
        // A newly found sender starts with a limit of 25000.00.
        StandIn.await(() -> "25000.00".equals(((TextView) host.view(R.id.total_limit_tv)).getText().toString()));

        // Tab 2 holds the add-beneficiary form; as the steps below use them, tab 1 is the
        // beneficiary list, tab 0 the limits and tab 3 the history.
        host.tab(2);
        host.type(R.id.first_name_et, "Sunita");
        host.type(R.id.last_name_et, "Devi");
        host.type(R.id.account_number_et, "30001234567");
        host.type(R.id.ifsc_et, "SBIN0000656");
        host.click(R.id.add_beneficiary);
        MoneyHost.awaitMessage("Beneficiary Sunita Devi added successfully");

        // The wallet balance is read before paying so the debit can be checked exactly.
        String before = MoneyHost.balance();
        host.tab(1);
        assertTrue(MoneyHost.text(host.row(R.id.recycler_view, 0)).contains("Sunita Devi"));
        host.row(R.id.recycler_view, 0).findViewById(R.id.pay_iv).performClick();
        android.app.Dialog pay = Dashboard.awaitDialogWith(R.id.amount_et);
        ((TextView) pay.findViewById(R.id.amount_et)).setText("250");
        pay.findViewById(R.id.pay_beneficiary).performClick();

        Intent invoice = Dashboard.awaitStarted(host.activity, MoneyTransferInvoiceActivity.class);
        assertEquals("250", invoice.getStringExtra("amount"));
        // BigDecimal equality also compares scale, so both balance strings must have the same
        // number of decimals; 1000.00 minus 250 gives 750.00, which equals a reported 750.00.
        assertEquals(new BigDecimal(before).subtract(new BigDecimal("250")), new BigDecimal(MoneyHost.balance()));

        // Starts the invoice screen from the captured intent, as the app would, to check the
        // receipt's fields.
        MoneyTransferInvoiceActivity receipt = Robolectric.buildActivity(MoneyTransferInvoiceActivity.class, invoice).setup().get();
        assertEquals("Sunita Devi", ((TextView) receipt.findViewById(R.id.bene_name)).getText().toString());
        assertEquals(mobile, ((TextView) receipt.findViewById(R.id.sender_number)).getText().toString());
        assertEquals("DMT4", ((TextView) receipt.findViewById(R.id.operator)).getText().toString());
        assertTrue(((TextView) receipt.findViewById(R.id.messageTv)).getText().toString().startsWith("Transaction successful"));

        host.tab(0);
        // The limit falls by the amount paid, 25000.00 minus 250 giving 24750.00, and the
        // available field then shows 250.00.
        StandIn.await(() -> "24750.00".equals(((TextView) host.view(R.id.total_limit_tv)).getText().toString()));
        assertEquals("250.00", ((TextView) host.view(R.id.available_limit_tv)).getText().toString());

        host.tab(3);
        // The newest history row is this payment to the beneficiary.
        assertTrue(MoneyHost.text(host.row(R.id.recycler_view, 0)).contains("Sunita Devi"));
    }
}
