/*
 * Tests the postpaid screen. After the operator and state lists load, typing a mobile number makes
 * the screen fill in the operator and state labels itself. The amount is then entered and the
 * confirmation dialog is checked to show the number with its operator. Proceeding starts the
 * invoice activity with the number and a two-decimal amount, and the prepaid wallet falls by the
 * amount.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;

/** Postpaid recharge: the postpaid operator found from the number, paid, invoiced. */
@RunWith(RobolectricTestRunner.class)
public class PostPaidRechargeFragmentTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void postpaidPaymentFindsThePostpaidOperatorAndIsRecorded() {
        RetailerDashBoardActivity activity = Dashboard.open();
        PostPaidRechargeFragment screen = Dashboard.tile(activity, "Postpaid", PostPaidRechargeFragment.class);
        // Both lists are awaited before the number is typed, so the lookup below runs with them
        // loaded. The cast list must also be non-empty.
        StandIn.await(() -> Fields.get(screen, "operators") != null && !((java.util.List<?>) Fields.get(screen, "stateList")).isEmpty());
        View root = screen.getView();
        ((TextView) root.findViewById(R.id.mobile_number_et)).setText("9829054321");
        // The lookup finishes asynchronously after the text changes, so this waits for both labels
        // to show the detected values.
        StandIn.await(() -> text(root, R.id.operators_view).equals("Airtel Postpaid") && text(root, R.id.state_dropdown).equals("Rajasthan"));
        ((TextView) root.findViewById(R.id.amount_et)).setText("599");

        BigDecimal before = Wallet.prepaid();
        root.findViewById(R.id.process_recharge).performClick();
        // The dialog is read without waiting, so the test relies on the click showing it at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("9829054321 (Airtel Postpaid)", ((TextView) confirm.findViewById(R.id.number)).getText().toString());
        confirm.findViewById(R.id.proceed).performClick();
        // Advances the main looper 300 ms, so work posted with a delay after proceed runs before
        // the invoice wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent[] invoice = new Intent[1];
        StandIn.await(() -> (invoice[0] = Dashboard.started(activity, CommonInvoiceActivity.class)) != null);
        assertEquals("9829054321", invoice[0].getStringExtra("number"));
        // The invoice carries the amount with two decimals, "599.00", for the "599" typed.
        assertEquals("599.00", invoice[0].getStringExtra("amount"));
        assertEquals(before.subtract(new BigDecimal("599")), Wallet.prepaid());
    }
}
