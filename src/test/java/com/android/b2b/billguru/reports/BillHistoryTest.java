/*
 * Exercises three report screens end to end. Each test first creates records through StandIn.call,
 * using Reports for wallet top-ups and the retailer's credentials. It then opens the report from a
 * fresh dashboard, waits for its RecyclerView to fill, and checks the rows and the invoice Intent
 * that a row's download button starts. pay and bill build and send the payment bodies. invoiceOf
 * clicks one row's invoice button and returns the Intent Robolectric recorded. Tests top up the
 * wallet before paying, and read a report only after StandIn.await sees rows in the adapter.
 */
package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.reports.ElectricityBillHistoryFragment;
import com.android.b2b.billguru.retailer.reports.ExportExcelDTHBookingDetailsFragment;
import com.android.b2b.billguru.retailer.reports.InsuranceHistoryFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The electricity bill history, the bill history of one service, and the DTH booking report. */
@RunWith(RobolectricTestRunner.class)
public class BillHistoryTest {

    @Before
    public void standIn() {
        // StandIn.start runs before each test and Dashboard.close after it, so every test works
        // with a dashboard it opened itself.
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /** Pays a seeded bill as the bill screens do; a bill an earlier test paid stays recorded. */
    private static void pay(String path, JsonObject bill) {
        // The body starts from the retailer's user name and password, and then every bill field is
        // copied on top, so a bill field with the same key would replace a credential.
        JsonObject body = Reports.retailer();
        bill.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        JsonObject answer = StandIn.call(path, body);
        String remarks = answer.get("Remarks").getAsString();
        // ResponseStatus "1" counts as a new payment; otherwise the Remarks must say the bill was
        // already paid, and the Remarks text is the assertion message either way.
        assertTrue(remarks, "1".equals(answer.get("ResponseStatus").getAsString()) || remarks.contains("already paid"));
    }

    /**
     * Takes alternating keys and values, so bill("Amount", "415.00") gives {"Amount":"415.00"}; an
     * odd number of arguments makes fields[i + 1] throw ArrayIndexOutOfBoundsException on the last
     * key.
     */
    private static JsonObject bill(String... fields) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            o.addProperty(fields[i], fields[i + 1]);
        }
        return o;
    }

    private static Intent invoiceOf(RetailerDashBoardActivity activity, RecyclerView list, int position) {
        // The rows are read once before the lookup, since findViewHolderForAdapterPosition returns
        // null for a position without a bound view, and the click would then throw
        // NullPointerException.
        Dashboard.rows(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.download_invoice).performClick();
        // Robolectric returns an Intent the activity started and removes it from its record, or
        // null if nothing was started, so the invoice must open synchronously on the click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theElectricityHistoryListsThePaidBillAndOpensItsInvoice() {
        // The top-up of 1300 covers the 1240.00 bill, so the payment cannot fail for lack of
        // balance.
        Reports.topUp("2", "1300");
        pay("Recharge/GetElectricitypay", bill("billercode", "JVVNL", "billnumber", "210012345678", "Amount", "1240.00"));
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "Electricity History", ElectricityBillHistoryFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // StandIn.await holds the test until the adapter has at least one row, since the history
        // arrives after the fragment is shown.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        List<String> rows = Dashboard.rows(list);
        // Exactly one row may carry the bill number, so a duplicate listing fails even when a
        // rerun reported the bill as already paid; the water account from the other test must be
        // absent, which shows the list holds electricity bills only.
        assertEquals(rows.toString(), 1, rows.stream().filter(r -> r.contains("210012345678")).count());
        assertTrue(rows.stream().noneMatch(r -> r.contains("KNO55512345")));

        // The loop finds the row's adapter position; it cannot run past the end, because the
        // assertion above proved that one row matches.
        int at = 0;
        while (!rows.get(at).contains("210012345678")) {
            at++;
        }
        Intent invoice = invoiceOf(activity, list, at);
        // The extras below are what the invoice screen receives: the caller tag, the amount as the
        // bill sent it, the due-date line with its label, and the userDetails name.
        assertEquals(CommonInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("Electricity", invoice.getStringExtra("callFrom"));
        assertEquals("1240.00", invoice.getStringExtra("amount"));
        assertEquals("Due Date:28/12/2026", invoice.getStringExtra("billDueDate"));
        assertEquals("Mohan Lal", invoice.getStringExtra("userDetails"));
    }

    @Test
    public void aServicesBillHistoryListsItsOwnPaymentsAndGasNamesTheDistributor() {
        // 1400 covers both payments, since 415.00 plus 903.50 makes 1318.50.
        Reports.topUp("2", "1400");
        pay("MPlanApi/BillPaywater", bill("Ourcode", "DJB", "MobileNo", "KNO55512345", "Amount", "415.00"));
        pay("MPlanApi/BillPayGas", bill("Ourcode", "INDANE", "MobileNo", "7712345678", "Amount", "903.50"));

        RetailerDashBoardActivity activity = Dashboard.open();
        // Water, gas and landline histories all open InsuranceHistoryFragment, each from its own
        // menu title, so the title decides which service's bills it lists.
        View root = Dashboard.report(activity, "Water History", InsuranceHistoryFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        List<String> rows = Dashboard.rows(list);
        // The water row must show the account together with the name the report gives its biller,
        // and the gas number paid in this same test must not appear.
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("KNO55512345") && r.contains("Delhi Jal Board")));
        assertTrue(rows.stream().noneMatch(r -> r.contains("7712345678")));
        assertEquals("Due Date:30/12/2026", invoiceOf(activity, list, 0).getStringExtra("billDueDate"));

        // A new dashboard is opened for each further history instead of reusing the first one.
        activity = Dashboard.open();
        root = Dashboard.report(activity, "Gas History", InsuranceHistoryFragment.class).getView();
        RecyclerView gas = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> gas.getAdapter().getItemCount() > 0);
        assertTrue(Dashboard.rows(gas).get(0).contains("7712345678"));
        Intent invoice = invoiceOf(activity, gas, 0);
        assertEquals("gas", invoice.getStringExtra("callFrom"));
        // For gas, the billDueDate extra carries the distributor line instead of a due date.
        assertEquals("Distributer Name:Shree Gas Agency", invoice.getStringExtra("billDueDate"));

        // no landline bill was paid: the range holds nothing, and the screen says so
        activity = Dashboard.open();
        TextView none = Dashboard.report(activity, "Landline History", InsuranceHistoryFragment.class).getView().findViewById(R.id.tv_no_data);
        // Visibility is awaited because the empty answer arrives later, just like the filled ones.
        StandIn.await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No records found", none.getText().toString());
    }

    @Test
    public void theDthBookingReportListsTheBookingAndFiltersByMobile() {
        Reports.topUp("1", "1500");
        // "97" plus eight run-dependent digits gives a ten-digit mobile that differs between runs,
        // so the search below matches only this run's booking.
        String mobile = "97" + Reports.eightDigits();
        JsonObject body = Reports.retailer();
        for (String[] f : new String[][]{{"Ourcode", "TPB"}, {"PackageCode", "HB1"}, {"CustomerName", "Meena Kumari"},
                {"MobileNo", mobile}, {"AreaPin", "302001"}, {"Address", "12 Civil Lines"}, {"City", "Jaipur"}, {"State", "Rajasthan"}}) {
            body.addProperty(f[0], f[1]);
        }
        // The booking endpoint reports success in StatusCode, not in ResponseStatus as the payment
        // endpoints do.
        assertEquals("1", StandIn.call("APIBoxDTH/BookSetTopBox", body).get("StatusCode").getAsString());

        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.report(activity, "DTH Booking Report", ExportExcelDTHBookingDetailsFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        ((SearchView) root.findViewById(R.id.search_view)).setQuery(mobile, false);
        // setQuery with submit false only changes the text, and the rows are read straight after
        // without awaiting, so this check expects the filter to take effect at once.
        List<String> rows = Dashboard.rows(list);
        assertEquals(1, rows.size());
        // The one row must hold the customer name, the mobile and the 1499 amount.
        assertTrue(rows.get(0), rows.get(0).contains("Meena Kumari") && rows.get(0).contains(mobile) && rows.get(0).contains("1499"));
        Intent invoice = invoiceOf(activity, list, 0);
        assertEquals(mobile, invoice.getStringExtra("number"));
        // DTH invoices open without a callFrom extra, unlike the electricity and gas ones, and
        // carry the mobile in "number".
        assertEquals(null, invoice.getStringExtra("callFrom"));
    }
}
