package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.text;
import static com.android.b2b.billguru.testing.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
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
import java.util.List;

/**
 * DTH recharge: customer info from the operator, a plan's price as the amount, the
 * recharge recorded and invoiced; an unknown subscriber gets the operator's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class DTHFragmentTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * Set afresh by each call of open and used to ask which activities the dashboard started.
     */
    private RetailerDashBoardActivity activity;

    private DTHFragment open(String operator) {
        activity = Dashboard.open();
        DTHFragment screen = Dashboard.tile(activity, "DTH", DTHFragment.class);
        StandIn.await(() -> Fields.get(screen, "operators") != null);
        @SuppressWarnings("unchecked")
        List<OperatorEntity> operators = (List<OperatorEntity>) Fields.get(screen, "operators");
        // Unlike Bills.pick, every matching entry is reported and no match throws nothing. The
        // label assertion below is what fails when the operator is absent.
        for (int i = 0; i < operators.size(); i++) {
            if (operators.get(i).getOperator().equals(operator)) {
                screen.onDropdownSelected(i); // what the operator dropdown reports
            }
        }
        assertEquals(operator, text(screen.getView(), R.id.operators_view));
        return screen;
    }

    @Test
    public void dthRechargeWithCustomerInfoAndAPlanIsRecordedAndInvoiced() {
        DTHFragment screen = open("Tata Play");
        View root = screen.getView();
        ((TextView) root.findViewById(R.id.subscriber_et)).setText("1012345678");

        root.findViewById(R.id.info).performClick();
        // Waiting for a dialog that holds the plan-name view separates the info dialog from any
        // dialog shown earlier.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.plan_name_tv) != null);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Anil Verma", ((TextView) info.findViewById(R.id.name)).getText().toString());
        assertEquals("Hindi Basic HD", ((TextView) info.findViewById(R.id.plan_name_tv)).getText().toString());
        info.dismiss();

        root.findViewById(R.id.plans).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dropdown_recycler) != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.dropdown_recycler);
        // Tapping the three-month cell of the first plan row copies that price into the amount
        // field: 870 here.
        row(plans, 0).findViewById(R.id.three_month).performClick();
        assertEquals("870", text(root, R.id.amount_et));

        BigDecimal before = Wallet.prepaid();
        root.findViewById(R.id.process_recharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed).performClick();
        // Advances the main looper's clock by 300 ms, so work posted with a delay after proceed
        // runs before the invoice wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A one-element array lets the lambda store the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] invoice = new Intent[1];
        StandIn.await(() -> (invoice[0] = Dashboard.started(activity, CommonInvoiceActivity.class)) != null);
        assertEquals("1012345678", invoice[0].getStringExtra("number"));
        // The invoice extra carries two decimals, "870.00", while the amount field showed "870".
        assertEquals("870.00", invoice[0].getStringExtra("amount"));
        assertEquals(before.subtract(new BigDecimal("870")), Wallet.prepaid());
    }

    @Test
    public void customerInfoOfAnotherOperatorsSubscriberIsRefused() {
        DTHFragment screen = open("Dish TV");
        View root = screen.getView();
        ((TextView) root.findViewById(R.id.subscriber_et)).setText("1012345678");
        root.findViewById(R.id.info).performClick();
        // The refusal arrives as a dialog message, and the wait ends only on that exact text.
        StandIn.await(() -> Dashboard.dialogMessage().equals("Subscriber not found"));
        assertNull(Dashboard.started(activity, CommonInvoiceActivity.class));
    }
}
