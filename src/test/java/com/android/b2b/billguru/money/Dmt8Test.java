/*
 * Covers DMT8 by reusing Dmt7Test's registered and addBeneficiary helpers with DMT8's fragment and
 * destination ids, so both screens must share the view ids those helpers type into. Once the
 * beneficiary exists, the test uses the validate, pay and delete icons of row 0 in that order,
 * then reads the history tab. Delete comes last because it empties the list the other two act on.
 */
package com.android.b2b.billguru.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.services.DMT8Fragment;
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
 * DMT8 (the home's "Money Transfer 8" tile): a new sender registers, adds a
 * beneficiary with an OTP, validates its account, pays it, deletes it with an OTP, and finds the
 * transfer in its history.
 */
@RunWith(RobolectricTestRunner.class)
public class Dmt8Test {

    @Before
    public void standIn() {
        // Runs before every test; the helpers and MoneyHost's OTP and balance calls all go through
        // StandIn.
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void aSenderValidatesPaysAndDeletesABeneficiary() {
        String mobile = MoneyHost.newMobile();
        MoneyHost host = Dmt7Test.registered("Money Transfer 8", DMT8Fragment.class, R.id.DMT8RegistrationFragment, R.id.DMT8DetailsFragment, mobile);
        Dmt7Test.addBeneficiary(host, "Sunita Devi", "30001234567");

        // Tab 1 holds the beneficiary list, and row 0 is the one just added.
        host.tab(1);
        host.row(R.id.recycler_view, 0).findViewById(R.id.validate_iv).performClick();
        MoneyHost.awaitMessage("Account verified, holder name: Sunita Devi");

        String before = MoneyHost.balance();
        host.row(R.id.recycler_view, 0).findViewById(R.id.pay_iv).performClick();
        android.app.Dialog pay = Dashboard.awaitDialogWith(R.id.amount_et);
        ((TextView) pay.findViewById(R.id.amount_et)).setText("200");
        pay.findViewById(R.id.pay_beneficiary).performClick();
        MoneyHost.confirm("Are you sure, you want to pay ?");
        // Here the invoice is checked for the account under number, and the wallet must drop by
        // exactly the 200 typed.
        Intent invoice = Dashboard.awaitStarted(host.activity, MoneyTransferInvoiceActivity.class);
        assertEquals("30001234567", invoice.getStringExtra("number"));
        assertEquals(new BigDecimal(before).subtract(new BigDecimal("200")), new BigDecimal(MoneyHost.balance()));

        // Deleting asks for a confirmation and then an OTP, in that order; the adapter reaching
        // zero items shows the removal took effect.
        host.row(R.id.recycler_view, 0).findViewById(R.id.delete_iv).performClick();
        MoneyHost.confirm("Are you sure want to delete this beneficiary?");
        MoneyHost.confirmOtp();
        androidx.recyclerview.widget.RecyclerView list = host.view(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);

        // the History tab lists the transfer with its state
        host.tab(3);
        // Row 0 must carry the account, the Success status and the amount. The row text is passed
        // as the assertion message, so a failure shows what was listed.
        String row = MoneyHost.text(host.row(R.id.recycler_view, 0));
        assertTrue(row, row.contains("30001234567") && row.contains("Success") && row.contains("200"));
    }
}
