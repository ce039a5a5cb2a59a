/*
 * Opens the retailer dashboard, taps the All Services tile in the home grid, and checks the first
 * two rows of the services list that appears. The first row should start RechargeActivity and the
 * second AEPSDashboardActivity. Each should carry, as its secretKey extra, the salt key that
 * AppPreference holds after sign-in.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.AllServicesFragment;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;
import com.ml.aeps.AEPSDashboardActivity;
import com.torvavan.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All Services (a purchased service of the home grid) opens the recharge and AEPS modules. */
@RunWith(RobolectricTestRunner.class)
public class AllServicesTest {

    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    /**
     * Waits for the home grid to load, taps every row labelled All Services, then waits for
     * AllServicesFragment. If no row has that label, nothing is tapped and the screen never comes.
     */
    private static View openAllServices(RetailerDashBoardActivity activity) {
        View home = Dashboard.awaitScreen(activity, ServicesFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.services_recycler);
        // The adapter fills only after the services answer arrives, so the loop waits until the
        // grid has rows.
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = Dashboard.row(grid, i);
            if (Dashboard.text(row, R.id.services_name).equals("All Services")) {
                row.performClick();
            }
        }
        return Dashboard.awaitScreen(activity, AllServicesFragment.class).getView();
    }

    @Test
    public void eachModuleOpensWithTheSaltKeyTheSignInStored() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View all = openAllServices(activity);
        RecyclerView list = all.findViewById(R.id.services_recycler);

        // the salt key the sign-in stored goes to each module
        String salt = AppPreference.getInstance(activity).getSaltKey();
        // Row order in the list is fixed: position 0 is expected to be recharge and position 1
        // AEPS.
        Dashboard.row(list, 0).performClick();
        // getNextStartedActivity takes the started intents off the shadow's queue one at a time,
        // so each tap's intent is read before the next tap.
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(salt, recharge.getStringExtra("secretKey"));

        Dashboard.row(list, 1).performClick();
        Intent aeps = shadowOf(activity).getNextStartedActivity();
        assertEquals(AEPSDashboardActivity.class.getName(), aeps.getComponent().getClassName());
        assertEquals(salt, aeps.getStringExtra("secretKey"));

    }
}
