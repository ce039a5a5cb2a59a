/*
 * Checks the Response History drawer entry. The first test makes the MOS AEPS screen log a
 * balance-enquiry request into the requestresponse table. It then opens the service menu, taps
 * AEPS, reads the logged call in RequestResponseHistory, and expects that service's rows to be
 * deleted on leaving. aepsBalanceEnquiry drives the AEPS screens in the order the form needs:
 * device, screen, tab, bank, numbers, click, device answer. Dashboard.count queries the database
 * directly, so the log can be checked before and after the screens.
 */
package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AepsTransactionLayoutBinding;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.RequestResponseHistory;
import com.android.b2b.billguru.retailer.reports.ResponseHisotryFragment;
import com.android.b2b.billguru.retailer.services.aeps.AepsScreens;
import com.android.b2b.billguru.retailer.services.aeps.BalanceEnquiryFragment;
import com.android.b2b.billguru.retailer.services.aeps.MosAepsFragment;
import com.android.b2b.billguru.retailer.services.aeps.RdDevice;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The response history from the drawer: its service menu, then the requests that service's
 * screen logged.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseHistoryTest {

    @Before
    public void standIn() {
        // StandIn.start runs before each test and Dashboard.close after it.
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /** A balance enquiry on the MOS AEPS screen, which logs its call under the AEPS service's name. */
    private static void aepsBalanceEnquiry(RetailerDashBoardActivity activity) {
        // The device is installed before the AEPS screen opens and is answered only after the
        // enquiry button is clicked.
        RdDevice.install(RdDevice.MORPHO);
        MosAepsFragment mos = AepsScreens.openMosAeps(activity);
        AppCompatActivity aeps = (AppCompatActivity) mos.getActivity();
        // Tab 1 is the one AepsScreens.tab then returns as a BalanceEnquiryFragment.
        AepsScreens.selectTab(mos, 1);
        BalanceEnquiryFragment enquiry = AepsScreens.tab(mos);
        // The form is read through the fragment's data binding, so the fields are reached by their
        // binding names.
        AepsTransactionLayoutBinding form = DataBindingUtil.getBinding(enquiry.getView());
        AepsScreens.selectBank(aeps, form.serviceRoot, "Punjab National Bank");
        form.addharCardNumberEt.setText(AepsScreens.uniqueAadhaar());
        form.mobileNumberEt.setText("9876500021");
        form.balanceEnquiry.performClick();
        // RdDevice.answer completes the capture the click started, after which the enquiry can
        // reach StandIn and be logged.
        RdDevice.answer(aeps);
    }

    @Test
    public void aServiceShowsTheRequestsItsScreenLoggedAndLeavingClearsThem() {
        RetailerDashBoardActivity activity = Dashboard.open();
        aepsBalanceEnquiry(activity);
        // The log is written later, so the test waits for at least one row of the AEPS screen's
        // type before opening the history.
        StandIn.await(() -> Dashboard.count("SELECT COUNT(*) FROM requestresponse WHERE TYPE = 'mosAepsFragment'") > 0);

        // the drawer's "nav_report" entry opens the response history
        View root = Dashboard.drawer(activity, "Response History", ResponseHisotryFragment.class).getView();
        RecyclerView services = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> services.getAdapter().getItemCount() > 0);
        List<String> rows = Dashboard.rows(services);
        // the bought, available services, five at most, in their order
        assertEquals("[Mobile Recharge|, DTH|, Electricity|, Money Transfer|, AEPS|]", rows.toString());

        // The rows are read again so the AEPS row has a bound view;
        // findViewHolderForAdapterPosition returns null otherwise.
        Dashboard.rows(services);
        services.findViewHolderForAdapterPosition(rows.indexOf("AEPS|")).itemView.findViewById(R.id.layout).performClick();
        View history = Dashboard.awaitScreen(activity, RequestResponseHistory.class).getView();
        RecyclerView requests = history.findViewById(R.id.recycler_view);
        StandIn.await(() -> requests.getAdapter().getItemCount() > 0);
        String logged = Dashboard.rows(requests).toString();
        // The log must hold both the endpoint called and the message StandIn returned.
        assertTrue(logged, logged.contains("MosAEPSApi/GetBalanceEnquiry") && logged.contains("Balance enquiry successful"));

        // leaving the history deletes that service's log, and only that
        Dashboard.nav(activity).popBackStack();
        Dashboard.nav(activity).popBackStack();
        // Two pops leave the request list and the service menu, and executePendingTransactions
        // runs those fragment changes at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        StandIn.await(() -> Dashboard.count("SELECT COUNT(*) FROM requestresponse WHERE TYPE = 'mosAepsFragment'") == 0);
        // The AEPS rows must be gone while ANDROIDSERVICES still has rows, which shows that
        // leaving deletes only the logged requests.
        assertTrue(Dashboard.count("SELECT COUNT(*) FROM ANDROIDSERVICES") > 0);
    }

    @Test
    public void aServiceWithoutLoggedRequestsShowsNoData() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View root = Dashboard.drawer(activity, "Response History", ResponseHisotryFragment.class).getView();
        RecyclerView services = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> services.getAdapter().getItemCount() > 0);
        Dashboard.rows(services);
        // Position 0, Mobile Recharge in the order checked above, must have nothing logged for
        // this test to pass.
        services.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        View history = Dashboard.awaitScreen(activity, RequestResponseHistory.class).getView();
        StandIn.await(() -> history.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // Both the no-data label and an empty adapter are required.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
