/*
 * Drives two electricity bill screens end to end. The first test picks a biller, enters the bill
 * and mobile numbers, fetches, and pays from the confirmation dialog. It checks that the utility
 * wallet falls by the bill amount. The form is then cleared, and a second fetch of the same bill
 * gets a no-due message and leaves the balance unchanged. The second test does the same on the
 * BBPS screen, where the bill number goes into the biller's first field. That payment ends by
 * starting the invoice activity with the amount and a message naming the bill number.
 */
package com.android.b2b.billguru.retailer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * Electricity bill: the bill fetched, then paid from the utility wallet; a paid bill has
 * nothing more to fetch. The BBPS (Ezu) bill screen: fields from the stand-in, fetch, pay, invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricityBillTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void aFetchedBillIsPaidOnceFromTheUtilityWallet() {
        ElectricityBillFragment screen = Dashboard.tile(Dashboard.open(), "Electricity", ElectricityBillFragment.class);
        View root = screen.getView();
        assertEquals("Electricity", Dashboard.text(root, R.id.header));
        // The screen's onDropdownSelected stands in for the dropdown's callback; Bills.pick passes
        // it the biller's position in the loaded list.
        Bills.pick(screen, "Jaipur Vidyut", screen::onDropdownSelected);
        ((TextView) root.findViewById(R.id.bill_number_et)).setText("210012345678");
        ((TextView) root.findViewById(R.id.mobile_number_et)).setText("9829012345");

        root.findViewById(R.id.fetch_bill).performClick();
        Dialog bill = Bills.awaitConfirmation();
        assertEquals("Mohan Lal", Bills.text(bill, R.id.cust_name_tv));
        // The balance is read after the fetch and before pay, so the later checks measure only the
        // payment: 1240 here.
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().startsWith("Bill of Rs 1240.00 paid for 210012345678"));
        assertEquals(before.subtract(new BigDecimal("1240")), Wallet.utility());

        // the form is cleared; the same bill again has nothing due
        assertEquals("", Dashboard.text(root, R.id.bill_number_et));
        // The form was cleared after payment, so the biller and both numbers are entered again
        // before the second fetch.
        Bills.pick(screen, "Jaipur Vidyut", screen::onDropdownSelected);
        ((TextView) root.findViewById(R.id.bill_number_et)).setText("210012345678");
        ((TextView) root.findViewById(R.id.mobile_number_et)).setText("9829012345");
        root.findViewById(R.id.fetch_bill).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("No due amount: the bill is already paid"));
        // The balance is the same as after the first payment, so the refused fetch charged
        // nothing.
        assertEquals(before.subtract(new BigDecimal("1240")), Wallet.utility());
    }

    @Test
    public void theBbpsBillIsFetchedByItsBillersFieldPaidAndInvoiced() {
        RetailerDashBoardActivity activity = Dashboard.open();
        BBPSEzuBillFragment screen = Dashboard.tile(activity, "Electricity (BBPS)", BBPSEzuBillFragment.class);
        View root = screen.getView();
        Bills.pick(screen, "Tata Power Delhi", screen::onDropdownSelected);
        // Position 0 is the first field the biller defines, and Bills.field waits until the
        // adapter has at least one row.
        Bills.field(root, 0, "60001234567");
        ((TextView) root.findViewById(R.id.mobile_number_et)).setText("9829012345");

        root.findViewById(R.id.fetch_bill).performClick();
        Dialog bill = Bills.awaitConfirmation();
        assertEquals("Imran Khan", Bills.text(bill, R.id.cust_name_tv));
        // The dialog shows the amount as "2150" with no decimals, and the invoice extra is checked
        // against the same text.
        assertEquals("2150", Bills.text(bill, R.id.amountbbps_tv));
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        Intent[] invoice = new Intent[1];
        StandIn.await(() -> (invoice[0] = Dashboard.started(activity, CommonInvoiceActivity.class)) != null);
        assertEquals("2150", invoice[0].getStringExtra("amount"));
        assertTrue(invoice[0].getStringExtra("message").contains("paid for 60001234567"));
        assertEquals(before.subtract(new BigDecimal("2150")), Wallet.utility());
    }
}
