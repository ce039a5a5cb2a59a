/*
 * Checks the reports menu. The first test reads the unnamed top list, then each of five titled
 * sections whose title is visible, and maps each title to its rows to compare the map as a whole.
 * It then taps the first row and waits for navigation. The second test sets the prepaid and
 * utility wallet flags, opens the menu each time, and records which statement destination a tap on
 * Wallet Statement reaches. Because those preferences are held statically across tests, it
 * restores both flags to true at the end.
 */
package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The report menu, grouped by break name, routes a tap to its report. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void standIn() {
        // StandIn.start runs before each test and Dashboard.close after it.
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void theMenuGroupsTheReportsByBreakNameInOrderAndATapOpensTheReport() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.reports(activity).getView();

        // the unnamed reports, then one titled section per break name, each in its OrderBy order
        assertEquals(Arrays.asList("Transaction History|", "All Transactions|"), Dashboard.rows(root.findViewById(R.id.recycler_view)));
        // HashMap equality ignores which section view a group landed in, while each List still
        // fixes the order within its group.
        Map<String, List<String>> sections = new HashMap<>();
        // Pairs of title id and list id, one pair per section view.
        int[][] ids = {{R.id.bill_payment_tv, R.id.bill_payment_rv}, {R.id.transaction_tv, R.id.rv_transaction},
                {R.id.pan_service_tv, R.id.pan_serivce_rv}, {R.id.travel_tv, R.id.travel_rv}, {R.id.booking_tv, R.id.booking_rv}};
        for (int[] section : ids) {
            TextView title = root.findViewById(section[0]);
            // Hidden sections are skipped, so a missing group drops a key and an extra group adds
            // one, and either fails the comparison.
            if (title.getVisibility() == View.VISIBLE) {
                sections.put(title.getText().toString(), Dashboard.rows(root.findViewById(section[1])));
            }
        }
        Map<String, List<String>> expected = new HashMap<>();
        expected.put("Wallet Reports", Arrays.asList("Wallet Statement|", "Fund Collection|"));
        expected.put("Bill Payment Reports", Arrays.asList("Electricity History|", "Insurance History|", "Gas History|",
                "Water History|", "Landline History|", "BBPS History|", "New BBPS History|"));
        expected.put("Booking Reports", Arrays.asList("DTH Booking Report|", "Product Report|", "Flight Bookings|"));
        expected.put("PAN Reports", Arrays.asList("PAN Card History|"));
        expected.put("Money Transfer Reports", Arrays.asList("DMT7 History|", "ICICI Payout History|"));
        // five groups fill the five sections
        assertEquals(expected, sections);

        Dashboard.click(root.findViewById(R.id.recycler_view), 0);
        // Row 0, Transaction History, must navigate to transactionHistoryFragment; the wait allows
        // navigation to finish after the click.
        StandIn.await(() -> Dashboard.nav(activity).getCurrentDestination().getId() == R.id.transactionHistoryFragment);
    }

    @Test
    public void theWalletStatementFollowsTheWalletFlags() {
        // both wallets: the combined statement; prepaid alone: the prepaid one; else the utility one
        assertEquals(R.id.wallet_statement, walletStatementFor(true, true));
        assertEquals(R.id.prepaid_wallet_statement, walletStatementFor(true, false));
        assertEquals(R.id.utility_wallet_statement, walletStatementFor(false, true));
        assertEquals(R.id.utility_wallet_statement, walletStatementFor(false, false));
        // Restores both flags, since later tests share these preferences through AppPreference's
        // static field.
        wallets(true, true);
    }

    private static int walletStatementFor(boolean prepaid, boolean utility) {
        RetailerDashBoardActivity activity = Dashboard.open();
        // The flags are written after the dashboard opens but before the menu is shown and tapped,
        // so the tap routes by the values set here.
        wallets(prepaid, utility);
        tapWalletStatement(Dashboard.reports(activity).getView());
        // Waits until navigation leaves nav_statistics and then reports the destination it
        // reached.
        StandIn.await(() -> Dashboard.nav(activity).getCurrentDestination().getId() != R.id.nav_statistics);
        return Dashboard.nav(activity).getCurrentDestination().getId();
    }

    private static void tapWalletStatement(View root) {
        // Sections are searched in a fixed order, and the first list holding Wallet Statement is
        // clicked.
        for (int id : new int[]{R.id.bill_payment_rv, R.id.rv_transaction, R.id.pan_serivce_rv, R.id.travel_rv, R.id.booking_rv}) {
            RecyclerView list = root.findViewById(id);
            List<String> rows = Dashboard.rows(list);
            if (rows.contains("Wallet Statement|")) {
                Dashboard.click(list, rows.indexOf("Wallet Statement|"));
                return;
            }
        }
        throw new AssertionError("no Wallet Statement in the menu");
    }

    private static void wallets(boolean prepaid, boolean utility) {
        // Both flags are written in one edit, and commit returns only after storing them.
        Reports.preferences().edit().putBoolean("isPrepaidWallet", prepaid).putBoolean("isUtilityWallet", utility).commit();
    }
}
