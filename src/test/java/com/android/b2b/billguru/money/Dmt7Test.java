/*
 * Drives the DMT7 money transfer screens end to end under Robolectric through MoneyHost, with
 * StandIn.start() before each test and Dashboard.close() after it. The two static helpers,
 * registered and addBeneficiary, are package-visible so Dmt8Test can replay the same registration
 * and the same OTP-confirmed beneficiary steps with its own fragment and destination ids. The test
 * chains the two helpers and then pays the beneficiary. It checks the payment three ways: the
 * invoice activity's extras, the wallet balance read before and after, and the available limit and
 * history tabs of the details screen.
 */
package com.android.b2b.billguru.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.services.DMT7Fragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.MoneyTransferInvoiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * DMT7: a new sender is looked up and registers, lands on its details, adds a beneficiary
 * confirmed by OTP, pays it (limit and wallet go down), and the transfer is in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class Dmt7Test {

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        // Runs after every test, even a failed one, because JUnit calls @After methods whatever
        // the outcome.
        Dashboard.close();
    }

    /** Registers a new sender through the tile's DMT7-style lookup and leaves the host on its details. */
    static MoneyHost registered(String tile, Class<? extends Fragment> lookup, int registration, int details, String mobile) {
        // The parameters let one flow serve both DMT7 and DMT8: tile picks the home tile, lookup
        // is the fragment it must show, and registration and details are the destinations awaited
        // below.
        MoneyHost host = MoneyHost.open(tile, lookup);
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        // An unknown number moves on to registration, and the assertion checks that the number
        // typed at lookup was carried into the registration form's field of the same id.
        host.awaitAt(registration);
        assertEquals(mobile, ((TextView) host.view(R.id.mobile_number_et)).getText().toString());

        host.type(R.id.user_name_et, "Kiran Mehta");
        host.type(R.id.address_et, "12 Station Road");
        host.type(R.id.city_et, "Jaipur");
        host.type(R.id.pincode_et, "302001");
        // The state comes from a drop-down dialog; pick waits for it and taps the first row, so
        // any state list with at least one entry works.
        host.click(R.id.state_dropdown);
        host.pick(0);
        host.click(R.id.process);
        host.awaitAt(details);
        // The details destination must have received the number as its mobileNo argument, which is
        // read from its back stack entry rather than from a view.
        assertEquals(mobile, host.nav.getBackStackEntry(details).getArguments().getString("mobileNo"));
        return host;
    }

    /** Adds a beneficiary at the first bank (served without IFSC) and confirms it with the OTP. */
    static void addBeneficiary(MoneyHost host, String name, String account) {
        // Tab 2 of the details screen holds the add form; the wait lets the bank drop-down fill in
        // its first bank before the form is submitted.
        host.tab(2);
        StandIn.await(() -> ((TextView) host.view(R.id.bank_name_dropdown)).getText().length() > 0);
        host.type(R.id.first_name_et, name);
        host.type(R.id.account_number_et, account);
        host.click(R.id.add_beneficiary);
        // Adding goes through an OTP dialog, and success is only known from the message dialog
        // that follows.
        MoneyHost.confirmOtp();
        MoneyHost.awaitMessage("Beneficiary " + name + " added successfully");
    }

    @Test
    public void aNewSenderRegistersAddsABeneficiaryAndPaysIt() {
        String mobile = MoneyHost.newMobile();
        MoneyHost host = registered("Money Transfer 7", DMT7Fragment.class, R.id.DMT7RegistrationFragment, R.id.DMT7DetailsFragment, mobile);
        // A freshly registered sender shows 25000.00, which the payment of 300 later brings to
        // 24700.00.
        StandIn.await(() -> "25000.00".equals(((TextView) host.view(R.id.available_limit_tv)).getText().toString()));

        addBeneficiary(host, "Sunita Devi", "30001234567");

        // The balance is read just before paying so the check compares a difference, not an
        // absolute wallet amount.
        String before = MoneyHost.balance();
        host.tab(1);
        assertTrue(MoneyHost.text(host.row(R.id.recycler_view, 0)).contains("Sunita Devi"));
        host.row(R.id.recycler_view, 0).findViewById(R.id.pay_iv).performClick();
        android.app.Dialog pay = Dashboard.awaitDialogWith(R.id.amount_et);
        ((TextView) pay.findViewById(R.id.amount_et)).setText("300");
        pay.findViewById(R.id.pay_beneficiary).performClick();
        MoneyHost.confirm("Are you sure, you want to pay ?");

        // The invoice activity starting is the sign the payment went through; its extras carry the
        // amount as typed and the registered sender's name.
        Intent invoice = Dashboard.awaitStarted(host.activity, MoneyTransferInvoiceActivity.class);
        assertEquals("300", invoice.getStringExtra("amount"));
        assertEquals("Kiran Mehta", invoice.getStringExtra("senderName"));
        // BigDecimal.equals also compares scale: for a balance of "1000.00" the expected value is
        // 700.00, so balance() must come back with the same number of decimals.
        assertEquals(new BigDecimal(before).subtract(new BigDecimal("300")), new BigDecimal(MoneyHost.balance()));

        host.tab(0);
        // The limit is awaited because it reloads after the payment: 25000.00 minus 300.
        StandIn.await(() -> "24700.00".equals(((TextView) host.view(R.id.available_limit_tv)).getText().toString()));

        host.tab(3);
        // Tab 3 is the history; the transfer counts as found once the sender's mobile appears
        // anywhere in the list's texts.
        StandIn.await(() -> MoneyHost.text(host.view(R.id.recycler_view)).contains(mobile));
    }
}
