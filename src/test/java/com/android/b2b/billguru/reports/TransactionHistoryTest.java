/*
 * Drives the retailer dashboard's Transaction History report and its dispute screen under
 * Robolectric, with server calls answered through StandIn, which is started before each test, and
 * the dashboard closed after it. The first test makes two recharges and narrows the list by
 * search. It then follows a row's invoice and dispute buttons to the intents they start, submits
 * the dispute and reads it back from the dispute history call. The second test builds the dispute
 * screen straight from an intent to check its message rule and a refusal. The third checks which
 * search texts keep or empty the list.
 */
package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.TransactionDisputeFragment;
import com.android.b2b.billguru.retailer.reports.TransactionHistoryFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Transaction history for the dates, search, invoice, and a dispute raised from a row. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void theHistoryListsTheRechargeFiltersByTheSearchAndARowDisputeIsRecorded() {
        String number = Reports.recharge("11");
        String other = Reports.recharge("12");
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "Transaction History", TransactionHistoryFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Two recharges were just made, so waiting for at least two rows gives the search below
        // something to narrow from two rows to one.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 2);
        assertTrue(Dashboard.rows(list).toString().contains(number));

        ((SearchView) root.findViewById(R.id.search_view)).setQuery(number, false);
        // The rows are read right after setQuery, so the filter is expected to apply without any
        // wait.
        List<String> rows = Dashboard.rows(list);
        assertEquals(1, rows.size());
        // The single row must carry the searched number and the 11 amount formatted as 11.00, and
        // must not hold the other recharge's number.
        assertTrue(rows.get(0).contains(number) && rows.get(0).contains("11.00") && !rows.get(0).contains(other));

        // the invoice of the row
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.download_invoice).performClick();
        // getNextStartedActivity consumes the intent it returns, so the dispute click below reads
        // its own intent and not the invoice's.
        Intent invoice = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals(number, invoice.getStringExtra("number"));
        assertEquals("11.00", invoice.getStringExtra("amount"));

        // the row's dispute opens the dispute screen with its id and number
        row.findViewById(R.id.dispute_btn).performClick();
        Intent dispute = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionDisputeFragment.class.getName(), dispute.getComponent().getClassName());
        assertEquals(number, dispute.getStringExtra("number"));
        String id = dispute.getStringExtra("id");
        // The id handed to the dispute screen must be the transaction id the row displays; that id
        // is then the key for finding the complaint.
        assertEquals(id, ((TextView) row.findViewById(R.id.trxn_id)).getText().toString());

        // The dispute intent is replayed into a built instance of the screen, so the flow
        // continues where the row's tap left it.
        TransactionDisputeFragment screen = Robolectric.buildActivity(TransactionDisputeFragment.class, dispute).setup().get();
        assertEquals(number, ((TextView) screen.findViewById(R.id.number)).getText().toString());
        ((EditText) screen.findViewById(R.id.message)).setText("Recharge not received");
        screen.findViewById(R.id.submit).performClick();
        // The alert names a ticket whose digits are not fixed by the test, hence the pattern TK
        // followed by digits.
        String answer = awaitAlert();
        assertTrue(answer, answer.matches("Dispute TK\\d+ raised for transaction " + id + " of " + number));

        // the complaint list (Complaints under More) now holds it
        JsonObject complaint = null;
        // Scans the retailer's whole dispute history: if several entries had this id, the last one
        // wins, and if none does, complaint stays null and the assert below fails.
        for (JsonElement e : StandIn.call("RGUSER/GetDisputeHistory", Reports.retailer()).getAsJsonArray("Data")) {
            if (e.getAsJsonObject().get("TranID").getAsString().equals(id)) {
                complaint = e.getAsJsonObject();
            }
        }
        assertNotNull(complaint);
        assertEquals("Recharge not received", complaint.get("Message").getAsString());
        assertEquals(number, complaint.get("Number").getAsString());
        assertEquals("Pending", complaint.get("Status").getAsString());

        // OK closes the dispute screen
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the OK click, so the screen's finishing is visible
        // before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDisputeNeedsAMessageAndOneOnAnotherUsersTransactionIsRefused() {
        // No dashboard is opened here, so the retailer is signed in directly before the screen is
        // built.
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        Intent intent = new Intent().putExtra("id", "1").putExtra("number", "9800000000");
        // A bare Intent has no component, so the class name is set on it; the same named intent is
        // reused for the second screen.
        TransactionDisputeFragment screen = Robolectric.buildActivity(TransactionDisputeFragment.class,
                intent.setClassName("com.android.b2b.billguru", TransactionDisputeFragment.class.getName())).setup().get();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter message", ((EditText) screen.findViewById(R.id.message)).getError().toString());
        // An empty message stops the submit at the field's error, before any dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) screen.findViewById(R.id.message)).setText("Not mine");
        intent.putExtra("id", "no-such-transaction");
        // A fresh screen is built so it reads the changed id from the intent.
        screen = Robolectric.buildActivity(TransactionDisputeFragment.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.message)).setText("Wrong amount");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("No transaction no-such-transaction", awaitAlert());
        // After the refusal the submit button stays enabled and the screen stays open, so the user
        // can try again.
        assertTrue(screen.findViewById(R.id.submit).isEnabled());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aOneLetterSearchShowsEveryRowAndTheStatusIsSearchedToo() {
        Reports.recharge("13");
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "Transaction History", TransactionHistoryFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        int all = list.getAdapter().getItemCount();
        SearchView search = root.findViewById(R.id.search_view);
        // A one-letter query leaves the list whole; the count is compared with the full count read
        // before any search.
        search.setQuery("9", false);
        assertEquals(all, list.getAdapter().getItemCount());
        // Every row matching success shows the filter also looks at the status text, not only the
        // number.
        search.setQuery("success", false);
        assertEquals(all, list.getAdapter().getItemCount());
        search.setQuery("no such text", false);
        // A text no row holds empties the list and shows the no-data label in its place.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());
    }

    /**
     * Waits until the latest dialog is a showing AlertDialog, so a dialog of another type shown
     * first does not count, then returns that alert's message text.
     */
    static String awaitAlert() {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing();
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
