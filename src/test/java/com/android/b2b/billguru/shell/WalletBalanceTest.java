/*
 * Selects the toolbar's wallet item directly and waits for WalletBalanceDialog through
 * Shell.awaitShown. It then compares the dialog's prepaid and utility text with MainBalance and
 * MainBalancetwo read from StandIn, both passed through the app's entered_amount format.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.fragments.WalletBalanceDialog;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The toolbar's wallet item opens both balances as the stand-in holds them. */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {

    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    @Test
    public void theWalletItemShowsBothBalances() {
        RetailerDashBoardActivity activity = Dashboard.open();
        // A RoboMenuItem carrying only the id lets the test call onOptionsItemSelected without
        // inflating or clicking the menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.wallet_bal));
        WalletBalanceDialog dialog = Shell.awaitShown(activity, WalletBalanceDialog.class);
        com.google.gson.JsonObject held = Shell.balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        View root = dialog.getView();
        // Built with the app's own entered_amount string, so the expected text follows the
        // resource format.
        String prepaid = String.format(activity.getString(R.string.entered_amount), held.get("MainBalance").getAsString());
        String utility = String.format(activity.getString(R.string.entered_amount), held.get("MainBalancetwo").getAsString());
        // Only the prepaid text is awaited; the utility text is then asserted directly, as both
        // come from the same balance answer.
        StandIn.await(() -> Dashboard.text(root, R.id.prepaid).equals(prepaid));
        assertEquals(utility, Dashboard.text(root, R.id.utility));
        assertEquals(View.VISIBLE, root.findViewById(R.id.prepaid_wallet_root).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.utility_wallet_root).getVisibility());
    }
}
