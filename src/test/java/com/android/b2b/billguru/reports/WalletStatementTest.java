/*
 * Checks the Wallet Statement report, whose pager holds a prepaid tab and a utility tab as child
 * fragments. The test credits each of the retailer's wallets through the master's fund call and
 * makes a recharge, so both kinds of line exist. It then opens the report, waits for each tab to
 * have a view and a filled list, and compares the row texts. Search and the switch to the second
 * page are checked on the same screen.
 */
package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.reports.PrepaidWalletFragment;
import com.android.b2b.billguru.retailer.reports.UtilityWalletFragment;
import com.android.b2b.billguru.retailer.reports.WalletStatementFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The prepaid and the utility wallet statements, one tab each for a user with both wallets;
 * they list the master's transfers and the retailer's own payments.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletStatementTest {

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /** The master (the retailer's parent) credits the retailer's wallet, as its fund transfer screen does. */
    private static void credit(String walletType, String amount, String remarks) {
        JsonObject body = new JsonObject();
        body.addProperty("UserName", StandIn.MASTER);
        body.addProperty("Password", StandIn.MASTER_PASSWORD);
        body.addProperty("fundUserName", StandIn.RETAILER);
        body.addProperty("AcountType", "1");
        body.addProperty("WalletType", walletType);
        body.addProperty("Amount", amount);
        body.addProperty("Remarks", remarks);
        JsonObject answer = StandIn.call("UserService/GetFundAmountDrCr", body);
        assertEquals(answer.toString(), "Success", answer.get("Status").getAsString());
    }

    private static RecyclerView listOf(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // Waits for at least one row, since the list fills only after its call returns; a tab with
        // no lines would leave this wait unmet.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void eachWalletsTabListsItsOwnLinesAndTheSearchFiltersThem() {
        // A fresh tag in both remarks keeps lines left by earlier runs from matching the checks
        // below.
        String tag = Reports.eightDigits();
        // The asserts below expect wallet type 1 in the prepaid tab and type 2 in the utility tab.
        credit("1", "21", "prepaid top-up " + tag);
        credit("2", "22", "utility top-up " + tag);
        // the retailer's own payments are lines of its statement too
        String number = Reports.recharge("49");

        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "Wallet Statement", WalletStatementFragment.class).getView();
        WalletStatementFragment statement = (WalletStatementFragment) Dashboard.screen(activity);
        // The pager creates the tab fragment after the report opens, so the wait lasts until it
        // exists and has a view.
        StandIn.await(() -> statement.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrepaidWalletFragment && f.getView() != null));
        Fragment prepaid = statement.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PrepaidWalletFragment).findFirst().get();
        RecyclerView list = listOf(prepaid);
        List<String> rows = Dashboard.rows(list);
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("prepaid top-up " + tag) && r.contains("21.00") && r.contains("Credit")));
        assertTrue(rows.stream().noneMatch(r -> r.contains("utility top-up " + tag)));
        // The recharge of 49 shows as a Debit of 49.00 in the prepaid statement, beside the 21.00
        // Credit.
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains(number) && r.contains("49.00") && r.contains("Debit")));

        ((SearchView) prepaid.getView().findViewById(R.id.search_view)).setQuery("debit", false);
        rows = Dashboard.rows(list);
        assertTrue(rows.stream().noneMatch(r -> r.contains("top-up " + tag)));
        assertTrue(rows.stream().anyMatch(r -> r.contains(number)));

        ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1);
        StandIn.await(() -> statement.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UtilityWalletFragment && f.getView() != null));
        Fragment utility = statement.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof UtilityWalletFragment).findFirst().get();
        rows = Dashboard.rows(listOf(utility));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("utility top-up " + tag) && r.contains("22.00")));
        assertTrue(rows.stream().noneMatch(r -> r.contains("prepaid top-up " + tag)));
    }
}
