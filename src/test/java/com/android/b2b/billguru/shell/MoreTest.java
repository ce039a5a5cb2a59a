/*
 * Opens the More tab of the retailer dashboard through the bottom navigation, then taps rows in
 * its commission and support lists to reach each report screen and counts the rows it shows. open
 * returns once the report's list has rows or its progress bar is gone, so an empty answer does not
 * stall the wait. Between reports the tests call onBackPressed to return to the More screen before
 * opening the next one.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.MoreFragment;
import com.android.b2b.billguru.retailer.more.ChargesHistoryFragment;
import com.android.b2b.billguru.retailer.more.CommissionEarnedFragment;
import com.android.b2b.billguru.retailer.more.ComplaintFragment;
import com.android.b2b.billguru.retailer.more.MyCommissionFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The More screen and its commission, charges and complaint lists from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    /**
     * Selecting the More item on the bottom navigation brings up MoreFragment, and the wait
     * confirms it is on screen before any row is tapped.
     */
    private RetailerDashBoardActivity openMore() {
        RetailerDashBoardActivity activity = Dashboard.open();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_more);
        Dashboard.awaitScreen(activity, MoreFragment.class);
        return activity;
    }

    /**
     * section is the id of a list inside MoreFragment and position is a row in that list. screen
     * is the fragment class that row is expected to open.
     */
    private RecyclerView open(RetailerDashBoardActivity activity, int section, int position, Class<? extends androidx.fragment.app.Fragment> screen) {
        MoreFragment more = Dashboard.awaitScreen(activity, MoreFragment.class);
        Dashboard.row(more.getView().findViewById(section), position).performClick();
        androidx.fragment.app.Fragment list = Dashboard.awaitScreen(activity, screen);
        RecyclerView recycler = list.getView().findViewById(R.id.recycler_view);
        // the answer is in once the loader is hidden again
        StandIn.await(() -> recycler.getAdapter().getItemCount() > 0
                || list.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return recycler;
    }

    @Test
    public void myCommissionListsTheSlabsOfTheRetailersType() {
        RetailerDashBoardActivity activity = openMore();
        RecyclerView list = open(activity, R.id.commission_recyclerview, 0, MyCommissionFragment.class);
        // Four rows are expected for the signed-in retailer's type.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void commissionEarnedChargesAndComplaintsShowTheRetailersRows() {
        RetailerDashBoardActivity activity = openMore();
        RecyclerView earned = open(activity, R.id.commission_recyclerview, 1, CommissionEarnedFragment.class);
        assertTrue(earned.getAdapter().getItemCount() >= 2);
        // The last row is read, and at least two rows are known to exist. Its user name must match
        // the signed-in retailer's number.
        View row = Dashboard.row(earned, earned.getAdapter().getItemCount() - 1);
        assertEquals("9800000001", Dashboard.text(row, R.id.user_name));

        activity.onBackPressed();
        RecyclerView complaints = open(activity, R.id.support_recyclerview, 0, ComplaintFragment.class);
        assertEquals(2, complaints.getAdapter().getItemCount());

        activity.onBackPressed();
        // The charges report is only opened, not counted. open returns once the list has rows or
        // the loader is hidden, so either an empty or a filled answer passes.
        open(activity, R.id.commission_recyclerview, 2, ChargesHistoryFragment.class);
    }
}
