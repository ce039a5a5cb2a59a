/*
 * Opens help and support from the drawer and the support matrix from More's row at index 1. Each
 * test waits for one field to be filled from StandIn and then compares that screen's fields with
 * fixed expected text.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.HelpAndSupportFragment;
import com.android.b2b.billguru.retailer.fragments.MoreFragment;
import com.android.b2b.billguru.retailer.more.ViewSupportMatrixFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help and support from the drawer; the support matrix from More. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    @Test
    public void helpAndSupportShowsTheHelpDeskNumbers() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View help = Dashboard.drawer(activity, R.id.nav_support, HelpAndSupportFragment.class).getView();
        // Only recharge_no is awaited; the other fields are read at once, so they must be filled
        // in the same pass as that one.
        StandIn.await(() -> !Dashboard.text(help, R.id.recharge_no).isEmpty());
        assertEquals("5550102001", Dashboard.text(help, R.id.pan_card));
        assertEquals("5550102003", Dashboard.text(help, R.id.recharge_no));
        assertEquals("care@rechargedesk.example", Dashboard.text(help, R.id.care_email_id));
    }

    @Test
    public void theSupportMatrixShowsSalesSupportAndBilling() {
        RetailerDashBoardActivity activity = Dashboard.open();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_more);
        MoreFragment more = Dashboard.awaitScreen(activity, MoreFragment.class);
        // Row index 1 of More's support list opens the matrix; QrSendMoneyTest uses index 2 for
        // the scanner.
        Dashboard.row(more.getView().findViewById(R.id.support_recyclerview), 1).performClick();
        View matrix = Dashboard.awaitScreen(activity, ViewSupportMatrixFragment.class).getView();
        // As in the help test, only one field is awaited before the rest are compared.
        StandIn.await(() -> !Dashboard.text(matrix, R.id.sales_contact_number).isEmpty());
        assertEquals("5550103001", Dashboard.text(matrix, R.id.sales_contact_number));
        assertEquals("support@rechargedesk.example", Dashboard.text(matrix, R.id.support_email));
        assertEquals("Mon to Fri", Dashboard.text(matrix, R.id.billing_comments));
    }
}
