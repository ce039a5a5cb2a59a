package com.android.b2b.billguru.retailer.flight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.services.bbps_new.BBPSNewFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * Job 6: the bill-payment receipt as the BBPS payment opens it, from the dashboard's BBPS tile.
 */
@RunWith(RobolectricTestRunner.class)
public class BbpsInvoiceTest {

    @After
    public void tearDown() {
        Dashboard.close();
    }

    private static String text(BBPSInvoiceActivty receipt, int id) {
        return ((TextView) receipt.findViewById(id)).getText().toString();
    }

    /** Opens the screen's dropdown and taps its entry of the name. */
    private static void choose(RetailerDashBoardActivity activity, View opener, String name) {
        opener.performClick();
        RecyclerView[] list = new RecyclerView[1];
        StandIn.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DropDownDialog && f.getView() != null) list[0] = f.getView().findViewById(R.id.dropdown_recycler);
            }
            return list[0] != null;
        });
        FlightScreens.tapRow(list[0], name);
    }

    @Test
    public void thePaidBillsReceiptShowsThePaymentItWasOpenedFor() {
        RetailerDashBoardActivity activity = Dashboard.open(FlightScreens.AGENT, FlightScreens.AGENT_PASSWORD);
        View form = Dashboard.tile(activity, "BBPS", BBPSNewFragment.class).getView();
        choose(activity, form.findViewById(R.id.service_root), "Broadband Postpaid");
        choose(activity, form.findViewById(R.id.operator_root), "Hathway Broadband");
        // a biller without a bill fetch: its field, the payer and the amount, whose fee is asked for
        // when the amount field is left
        RecyclerView fields = form.findViewById(R.id.recycler_view);
        StandIn.await(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0);
        ((TextView) Dashboard.row(fields, 0).findViewById(R.id.custom_field_et)).setText("HW778812");
        ((TextView) form.findViewById(R.id.payer_name)).setText("Meera Joshi");
        ((TextView) form.findViewById(R.id.payer_mobile_no)).setText("9833344455");
        TextView amount = form.findViewById(R.id.billing_amount);
        amount.requestFocus();
        amount.setText("700");
        form.findViewById(R.id.payer_name).requestFocus();
        StandIn.await(() -> ((TextView) form.findViewById(R.id.total_amount_et)).getText().toString().equals("705.0"));
        form.findViewById(R.id.fetch_pay_bill).performClick();

        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                && BBPSInvoiceActivty.class.getName().equals(shadowOf(activity).peekNextStartedActivity().getComponent().getClassName()));
        Intent intent = FlightScreens.parcelled(shadowOf(activity).getNextStartedActivity());
        HashMap<String, String> paid = (HashMap<String, String>) intent.getSerializableExtra("response");
        BBPSInvoiceActivty receipt = Robolectric.buildActivity(BBPSInvoiceActivty.class, intent).setup().get();

        assertEquals("Meera Joshi", text(receipt, R.id.cust_name));
        assertEquals("Customer Id : HW778812", text(receipt, R.id.account_number));
        assertEquals("Amount : 705.0", text(receipt, R.id.channelid));
        assertEquals("Reference Number: " + paid.get("referenceId"), text(receipt, R.id.ybid));
        assertEquals("Category: Broadband Postpaid\n Order Id:" + paid.get("OrderId"), text(receipt, R.id.category));
        assertEquals("Kiran Travels", text(receipt, R.id.agency_name));
    }
}
