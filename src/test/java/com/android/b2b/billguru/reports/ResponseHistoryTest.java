package com.android.b2b.billguru.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.RequestResponseHistory;
import com.android.b2b.billguru.retailer.reports.ResponseHisotryFragment;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/** Job 8: the service menu of the response history, then the requests logged by that service. */
@RunWith(RobolectricTestRunner.class)
public class ResponseHistoryTest {

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        Reports.close();
    }

    @Test
    public void aServiceShowsTheRequestsItsScreenLoggedAndLeavingClearsThem() {
        RetailerDashBoardActivity activity = Reports.dashboard();
        // a call the AEPS screens log under their name (Utils.addRequest)
        Map<String, String> params = new HashMap<>();
        params.put("UserName", StandIn.RETAILER);
        Call<JsonObject> call = RetrofitClient.getRetroFitService().getWalletBalance(params);
        JsonObject body = new JsonObject();
        body.addProperty("ResponseStatus", "1");
        Utils.addRequest("mosAepsFragment", call, Response.success(body), RuntimeEnvironment.getApplication());
        StandIn.await(() -> Reports.count("SELECT COUNT(*) FROM requestresponse WHERE TYPE = 'mosAepsFragment'") > 0);

        // the drawer's "nav_report" entry opens the response history
        Reports.nav(activity).navigate(R.id.report);
        View root = Reports.awaitScreen(activity, ResponseHisotryFragment.class).getView();
        RecyclerView services = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> services.getAdapter().getItemCount() > 0);
        List<String> rows = Reports.rows(services);
        // the bought, available services, five at most, in their order
        assertEquals("[Mobile Recharge|, DTH|, Electricity|, Money Transfer|, AEPS|]", rows.toString());

        Reports.rows(services);
        services.findViewHolderForAdapterPosition(rows.indexOf("AEPS|")).itemView.findViewById(R.id.layout).performClick();
        View history = Reports.awaitScreen(activity, RequestResponseHistory.class).getView();
        RecyclerView requests = history.findViewById(R.id.recycler_view);
        StandIn.await(() -> requests.getAdapter().getItemCount() > 0);
        String logged = Reports.rows(requests).toString();
        assertTrue(logged, logged.contains("RGUSER/GetUserBalance") && logged.contains("ResponseStatus"));

        // leaving the history deletes that service's log, and only that
        Reports.nav(activity).popBackStack();
        Reports.nav(activity).popBackStack();
        activity.getSupportFragmentManager().executePendingTransactions();
        StandIn.await(() -> Reports.count("SELECT COUNT(*) FROM requestresponse WHERE TYPE = 'mosAepsFragment'") == 0);
        assertTrue(Reports.count("SELECT COUNT(*) FROM ANDROIDSERVICES") > 0);
    }

    @Test
    public void aServiceWithoutLoggedRequestsShowsNoData() {
        RetailerDashBoardActivity activity = Reports.dashboard();
        Reports.nav(activity).navigate(R.id.report);
        View root = Reports.awaitScreen(activity, ResponseHisotryFragment.class).getView();
        RecyclerView services = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> services.getAdapter().getItemCount() > 0);
        Reports.rows(services);
        services.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        View history = Reports.awaitScreen(activity, RequestResponseHistory.class).getView();
        StandIn.await(() -> history.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
