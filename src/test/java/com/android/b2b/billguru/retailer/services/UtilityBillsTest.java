/*
 * Tests bill payment screens opened from dashboard tiles. open() picks the biller in the screen's
 * dropdown, types the consumer number into the first biller field and a mobile number, then
 * presses fetch. payAndExpectInvoice pays the fetched bill on its confirmation dialog and checks
 * the invoice intent and the utility wallet. Insurance has its own policy fields, so fetchPremium
 * drives it directly, and its payment ends in a dialog message instead of an invoice. The last
 * test leaves the screen while the payment is pending and checks that the payment still counts.
 */
package com.android.b2b.billguru.retailer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * Gas, water, insurance and landline bills: each biller's fields come from the stand-in,
 * the bill is fetched by them, paid from the utility wallet and invoiced; an unknown consumer gets
 * the biller's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilityBillsTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * Set by open() and read by payAndExpectInvoice, so open must run first in each test that
     * pays.
     */
    private RetailerDashBoardActivity activity;

    private View open(String tile, Class<? extends androidx.fragment.app.Fragment> type, String operator, String consumer) {
        activity = Dashboard.open();
        androidx.fragment.app.Fragment screen = Dashboard.tile(activity, tile, type);
        View root = screen.getView();
        // The screen is typed only as Fragment here, so the cast reaches its
        // DropdownSelectionListener to deliver the chosen index.
        Bills.pick(screen, operator, i -> ((com.android.b2b.billguru.retailer.adapter.DropdownAdapter.DropdownSelectionListener) screen).onDropdownSelected(i));
        // Field 0 is the first of the biller's fields, which takes the consumer number.
        Bills.field(root, 0, consumer);
        ((TextView) root.findViewById(R.id.mobile_number_et)).setText("9829012345");
        // open only starts the fetch; callers wait for its confirmation or message.
        root.findViewById(R.id.fetch_bill).performClick();
        return root;
    }

    private void payAndExpectInvoice(String customer, String amount) {
        Dialog bill = Bills.awaitConfirmation();
        assertEquals(customer, Bills.text(bill, R.id.cust_name_tv));
        // Read after the bill is fetched, so only the payment is measured.
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        Intent[] invoice = new Intent[1];
        StandIn.await(() -> (invoice[0] = Dashboard.started(activity, CommonInvoiceActivity.class)) != null);
        assertEquals("9829012345", invoice[0].getStringExtra("number"));
        // The amount extra keeps two decimals, such as 903.50, and the same string is parsed as a
        // BigDecimal for the wallet check.
        assertEquals(amount, invoice[0].getStringExtra("amount"));
        assertEquals(before.subtract(new BigDecimal(amount)), Wallet.utility());
    }

    @Test
    public void gasBillIsFetchedByTheConsumerNumberPaidAndInvoiced() {
        open("Gas", GasBillFragment.class, "Indane Gas", "7712345678");
        payAndExpectInvoice("Geeta Devi", "903.50");
    }

    @Test
    public void waterBillIsFetchedPaidAndInvoiced() {
        open("Water", WaterFragment.class, "Delhi Jal Board", "KNO55512345");
        payAndExpectInvoice("Rahul Mehta", "415.00");
    }

    @Test
    public void landlineBillIsFetchedPaidAndInvoiced() {
        open("Landline", landlineBillFragment.class, "BSNL Landline", "01412345678");
        payAndExpectInvoice("Kavita Joshi", "589.00");
    }

    @Test
    public void anUnknownConsumerNumberGetsTheBillersAnswer() {
        open("Gas", GasBillFragment.class, "Indane Gas", "7700000000");
        // An unknown consumer gets the biller's message naming the number, and no invoice starts.
        StandIn.await(() -> Dashboard.dialogMessage().equals("No bill found for 7700000000"));
        assertNull(Dashboard.started(activity, CommonInvoiceActivity.class));
    }

    /** Fetches the LIC premium of a policy on the Insurance screen; gives the bill's confirmation. */
    private static Dialog fetchPremium(InsuranceFragment screen, String policy) {
        View root = screen.getView();
        // Here the screen's type is known, so its onDropdownSelected is passed directly as a
        // method reference.
        Bills.pick(screen, "Life Insurance Corporation", screen::onDropdownSelected);
        ((TextView) root.findViewById(R.id.policy_number_et)).setText(policy);
        ((TextView) root.findViewById(R.id.mobile_number_et)).setText("9829012345");
        ((TextView) root.findViewById(R.id.email_id_et)).setText("suresh@mail.example");
        root.findViewById(R.id.fetch_bill).performClick();
        return Bills.awaitConfirmation();
    }

    @Test
    public void insurancePremiumIsFetchedByPolicyAndPaid() {
        InsuranceFragment screen = Dashboard.tile(Dashboard.open(), "Insurance", InsuranceFragment.class);
        Dialog bill = fetchPremium(screen, "POL123456789");
        assertEquals("Suresh Patel", Bills.text(bill, R.id.cust_name_tv));
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        // An insurance payment ends in a message carrying the amount, 5120.00, and the wallet
        // falls by 5120.
        StandIn.await(() -> Dashboard.dialogMessage().startsWith("Bill of Rs 5120.00 paid for POL123456789"));
        assertEquals(before.subtract(new BigDecimal("5120")), Wallet.utility());
    }

    @Test
    public void anInsurancePaymentAnsweredAfterTheUserLeftTheScreenIsTakenWithoutACrash() {
        InsuranceFragment screen = Dashboard.tile(Dashboard.open(), "Insurance", InsuranceFragment.class);
        Dialog bill = fetchPremium(screen, "POL987654321");
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        // Leaves the screen right after pay is tapped, so the answer arrives after the user has
        // gone.
        Dashboard.back(screen.requireActivity());
        // The dialog still closes and the wallet still falls by the 2400 premium, so the late
        // answer was taken.
        StandIn.await(() -> !bill.isShowing());
        assertEquals(before.subtract(new BigDecimal("2400")), Wallet.utility());
    }
}
