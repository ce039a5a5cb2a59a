/*
 * Runs the retailer's "All Transactions" report against StandIn. Recharges are made through
 * Reports before the dashboard opens. The tests then check search, the reference-details and
 * complaint dialogs, and paging. For paging, page() fetches the expected recharge ids with the
 * same date range the screen shows, and ids() reads the ids off the list for comparison.
 * StandIn.start() runs before each test and Dashboard.close() after it, so every test opens its
 * own dashboard.
 */
package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.reports.TransactionHistoryNewFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The new transaction history, searched by the stand-in, with a transaction's wallet details and a complaint. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryNewTest {

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void theSearchGoesToTheStandInAndARowShowsItsReferenceDetailsAndTakesAComplaint() {
        // The returned number is what the search looks for and what the dispute history is matched
        // on later.
        String number = Reports.recharge("14");
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "All Transactions", TransactionHistoryNewFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The list has to load once before searching, so the one-row wait below sees the search
        // result rather than the empty start.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);

        ((SearchView) root.findViewById(R.id.search_view)).setQuery(number, false);
        // setQuery with false does not submit, so the list updates from the text change alone; the
        // wait needs a single row and that row showing the number.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1 && Dashboard.rows(list).get(0).contains(number));
        String row = Dashboard.rows(list).get(0);
        // The row text holds the amount as "14.0", the service and the status.
        assertTrue(row, row.contains("14.0") && row.contains("Mobile") && row.contains("Success"));

        // more: how the recharge moved the wallet
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        // The more icon is driven through touch(), which sends only a down event.
        touch(item.findViewById(R.id.more));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog details = ShadowDialog.getLatestDialog();
        RecyclerView lines = details.findViewById(R.id.layout_refence_details_recyclerview);
        // Waits until the details adapter is set and holds one line, the wallet debit of this
        // recharge.
        StandIn.await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        List<String> detail = Dashboard.rows(lines);
        assertTrue(detail.toString(), detail.get(0).contains("Debit") && detail.get(0).contains("14") && detail.get(0).contains(number));
        // Closing the details first means the dialog opened next is the complaint one.
        details.findViewById(R.id.close_btn).performClick();

        // complaint: the typed text goes to the stand-in's complaints
        touch(item.findViewById(R.id.ic_complaint));
        Dialog complaint = ShadowDialog.getLatestDialog();
        // Must be a newly opened dialog, not the details one, and showing.
        assertTrue(complaint != details && complaint.isShowing());
        ((EditText) complaint.findViewById(R.id.amount_et)).setText("Talk time not credited");
        complaint.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> !complaint.isShowing());
        // Ticket and transaction numbers vary, so only their digit form is matched; the toast
        // itself is the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Complaint TK\\d+ registered for transaction \\d+"));
        // The progress bar is hidden again once the complaint has been sent.
        assertEquals(View.GONE, root.findViewById(R.id.progress_bar).getVisibility());
        JsonObject recorded = null;
        // Scans the dispute history for the entry with this recharge number; if several match, the
        // last one is kept.
        for (JsonElement e : StandIn.call("RGUSER/GetDisputeHistory", Reports.retailer()).getAsJsonArray("Data")) {
            if (e.getAsJsonObject().get("Number").getAsString().equals(number)) {
                recorded = e.getAsJsonObject();
            }
        }
        assertNotNull(recorded);
        assertEquals("Talk time not credited", recorded.get("Message").getAsString());
    }

    @Test
    public void anEmptyComplaintIsNotSentAndASearchWithoutMatchShowsTheStandInsRemark() {
        Reports.recharge("15");
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "All Transactions", TransactionHistoryNewFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);

        // Dashboard.rows is called before findViewHolderForAdapterPosition(0), which returns null
        // for a position with no laid-out holder.
        Dashboard.rows(list);
        touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_complaint));
        Dialog complaint = ShadowDialog.getLatestDialog();
        // Sending with the message empty sets the field error "Enter message", and the dialog
        // stays open.
        complaint.findViewById(R.id.fetch_pay_bill).performClick();
        assertEquals("Enter message", ((EditText) complaint.findViewById(R.id.amount_et)).getError().toString());
        assertTrue(complaint.isShowing());
        complaint.findViewById(R.id.close_btn).performClick();

        ((SearchView) root.findViewById(R.id.search_view)).setQuery("no such transaction", false);
        // A search with no match shows tv_no_data; the toast text and the zero count are checked
        // after it appears.
        StandIn.await(() -> root.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals("No transaction found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void nextStopsAtTheLastPageAndANewPageSizeReloadsFromPageOne() {
        // Sixteen recharges of 16 make the report run to at least four pages of five.
        for (int i = 0; i < 16; i++) {
            Reports.recharge("16");
        }
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "All Transactions", TransactionHistoryNewFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        View next = root.findViewById(R.id.next);
        // page() reads the expected ids straight from StandIn with the screen's own dates, so the
        // comparison holds whatever other rows fall in that range.
        List<String> first = page(root, 0, 5);
        StandIn.await(() -> ids(list).equals(first));

        // five a page, next runs to the last page (four or more) and is then off
        int pages = (page(root, 0, 1000).size() + 4) / 5;
        // Page p starts at row (p-1)*5, so page 4 starts at row 15 and holds the last one to five
        // rows.
        for (int p = 2; p <= pages; p++) {
            next.performClick();
            List<String> shown = page(root, (p - 1) * 5, 5);
            StandIn.await(() -> ids(list).equals(shown));
        }
        // On the last page, next is disabled.
        assertTrue(!next.isEnabled());

        // ten a page: the list reloads from its first row, and next goes on to the second ten
        ((Spinner) root.findViewById(R.id.display_entries_spinner)).setSelection(1);
        List<String> firstTen = page(root, 0, 10);
        StandIn.await(() -> ids(list).equals(firstTen));
        // After next, rows 10 to 19 are expected.
        next.performClick();
        List<String> secondTen = page(root, 10, 10);
        StandIn.await(() -> ids(list).equals(secondTen));

        // back on page one, a search without match leaves no page to go on to
        root.findViewById(R.id.previous).performClick();
        StandIn.await(() -> ids(list).equals(firstTen));
        ((SearchView) root.findViewById(R.id.search_view)).setQuery("no such transaction", false);
        StandIn.await(() -> root.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // With no rows after the search, next stays disabled.
        assertTrue(!next.isEnabled());
    }

    /** The recharge ids the stand-in holds for the screen's dates, so many from the row start on. */
    private static List<String> page(View root, int start, int length) {
        // Reports.retailer() supplies the account fields; the date range is taken from the
        // screen's date buttons, so the query covers the same range as the list.
        JsonObject body = Reports.retailer();
        body.addProperty("FromDate", Dashboard.text(root, R.id.from_date_btn));
        body.addProperty("ToDate", Dashboard.text(root, R.id.to_date_btn));
        body.addProperty("iDisplayStart", start);
        body.addProperty("iDisplayLength", length);
        List<String> ids = new ArrayList<>();
        // Ids come back in StandIn's order, which the list is expected to show unchanged.
        for (JsonElement e : StandIn.call("TransactionHistory/GetTransactionHistory", body).getAsJsonObject("Data").getAsJsonArray("aaData")) {
            ids.add(e.getAsJsonObject().get("RechargeID").getAsString());
        }
        return ids;
    }

    /** The recharge ids of the rows shown. */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads each adapter position's Recharge_iD text through Dashboard.row.
            ids.add(Dashboard.text(Dashboard.row(list, i), R.id.Recharge_iD));
        }
        return ids;
    }

    /**
     * Sends a single ACTION_DOWN at (0, 0) with no ACTION_UP, so a click listener, which needs the
     * up, is never reached; the icons act on the down event itself. One StandIn.await pass follows
     * so the dialog can open before the caller reads it.
     */
    private static void touch(View view) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        view.dispatchTouchEvent(down);
        StandIn.await(() -> true);
    }
}
