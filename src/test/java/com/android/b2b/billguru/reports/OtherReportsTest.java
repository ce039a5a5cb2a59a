/*
 * Covers three more reports. Each test opens the report through Dashboard.report, waits with
 * StandIn.await for the list to fill, then checks the row text and how the SearchView narrows it.
 * The fund collection test reads records StandIn already holds, and the product tests first book
 * an order through productReportWithAnOrder. The PAN test registers through the UTI endpoint and
 * then widens the date range. Searches answered by StandIn are awaited, while the PAN status
 * filter is checked straight after setQuery.
 */
package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.reports.FundCollectionHistoryFragment;
import com.android.b2b.billguru.retailer.reports.ProductReport;
import com.android.b2b.billguru.retailer.reports.UTIPancardHistoryFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Fund collection history, product report and UTI PAN card history. */
@RunWith(RobolectricTestRunner.class)
public class OtherReportsTest {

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
    public void fundCollectionListsTheMoneyReceivedNewestFirstAndTheStandInSearchesIt() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "Fund Collection", FundCollectionHistoryFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The test goes on only once exactly two rows are listed, so any other count stops it
        // here.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        List<String> rows = Dashboard.rows(list);
        // the retailer's two collections (not the master's), newest first
        assertTrue(rows.get(0), rows.get(0).contains("Sunita Sharma") && rows.get(0).contains("1200.00"));
        // The second row is identified by the payer's name and a twelve-digit reference, which
        // checks both order and content.
        assertTrue(rows.get(1), rows.get(1).contains("Anil Traders") && rows.get(1).contains("402512345678"));

        ((SearchView) root.findViewById(R.id.search_view)).setQuery("anil", false);
        // The lower-case query must still find the capitalised name, and the count is awaited
        // because the filtered list comes back from StandIn, not at once.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Dashboard.rows(list).get(0).contains("Anil Traders"));
    }

    /** Books one product for the mobile through the stand-in, then opens the Product Report once it lists orders. */
    private static View productReportWithAnOrder(String mobile) {
        // 300 covers one product, which the report lists at 250.0.
        Reports.topUp("1", "300");
        JsonObject body = new JsonObject();
        // This endpoint takes UName instead of the UserName key Reports.retailer writes, so the
        // body is built by hand with the same credentials.
        body.addProperty("UName", StandIn.RETAILER);
        body.addProperty("Password", StandIn.RETAILER_PASSWORD);
        body.addProperty("Productid", "1");
        body.addProperty("NoofProduct", "1");
        body.addProperty("Mobile_Number", mobile);
        body.addProperty("passenger_name", "Ravi Verma");
        // The booking must report ResponseStatus "1"; a failure stops the test before the report
        // opens.
        assertEquals("1", StandIn.call("TatkalServices/GetProductBooking", body).get("ResponseStatus").getAsString());

        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "Product Report", ProductReport.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        return root;
    }

    @Test
    public void theProductReportListsTheOrderForTheDates() {
        // A run-dependent mobile keeps earlier runs' orders out of the search result.
        String mobile = "96" + Reports.eightDigits();
        View root = productReportWithAnOrder(mobile);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        ((SearchView) root.findViewById(R.id.search_view)).setQuery(mobile, false);
        // Both the count and the row's mobile are awaited, because the list first shows every
        // order in range and shrinks only when the search result arrives.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1 && Dashboard.rows(list).get(0).contains(mobile));
        String row = Dashboard.rows(list).get(0);
        // The row must show the product, the passenger and the price as 250.0.
        assertTrue(row, row.contains("Phone Charger") && row.contains("Ravi Verma") && row.contains("250.0"));
    }

    @Test
    public void aProductSearchWithoutMatchEmptiesTheList() {
        // An order is booked first so the list starts non-empty, and the empty state can only come
        // from the search.
        View root = productReportWithAnOrder("96" + Reports.eightDigits());
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // no order matches: the rows go and the screen says so
        ((SearchView) root.findViewById(R.id.search_view)).setQuery("no such order", false);
        StandIn.await(() -> root.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // The adapter must be emptied too, not only the no-data label shown.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void thePanCardHistoryListsTheRegistration() {
        JsonObject body = Reports.retailer();
        for (String[] f : new String[][]{{"PancardNo", "ABCPR4321K"}, {"MobileNo", "9800000001"}, {"CompanyName", "Sharma Telecom"},
                {"ContactPerson", "Ramesh Sharma"}, {"StateId", "1"}, {"AreaPin", "302001"}, {"Address", "MI Road"}, {"EmailId", "r@example.com"}}) {
            body.addProperty(f[0], f[1]);
        }
        JsonObject answer = StandIn.call("UTI/GetRegisterUTI", body);
        // A first run registers and gets "1"; later runs are told the PAN is already registered
        // and go on with the older record.
        boolean registeredNow = "1".equals(answer.get("ResponseStatus").getAsString());
        assertTrue(answer.toString(), registeredNow || answer.get("Remarks").getAsString().contains("already registered"));

        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "PAN Card History", UTIPancardHistoryFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Only when nothing new was registered is the default range empty, which gives the toast
        // and no rows.
        if (!registeredNow) {
            // the seeded registration, of 15 Jan 2024, is not in the default range (yesterday and today)
            StandIn.await(() -> "No PAN registration found".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, list.getAdapter().getItemCount());
        }
        // Moving the from date back brings the older registration into range, so exactly one row
        // is awaited.
        Dashboard.pickDate(root.findViewById(R.id.from_date_btn), 2024, 0, 1);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        String row = Dashboard.rows(list).get(0);
        assertTrue(row, row.contains(StandIn.RETAILER) && row.contains("Approved"));
        if (registeredNow) {
            // The company, PAN and pin can be checked only when this run created the record; an
            // older record may hold other details.
            assertTrue(row, row.contains("Sharma Telecom") && row.contains("ABCPR4321K") && row.contains("302001"));
        }
        ((SearchView) root.findViewById(R.id.search_view)).setQuery("rejected", false);
        // Read without waiting: the status search must drop the approved row at once and show the
        // no-data label.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_no_data).getVisibility());
    }
}
