package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.databse.RequestResponseItem;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.fragments.RequestResponseHistory;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the request/response history of one service, from Room. */
@RunWith(RobolectricTestRunner.class)
public class RequestHistoryTest {

    @After
    public void closeDashboard() {
        Shell.close();
    }

    private static void log(String screen, String url) throws InterruptedException {
        RequestResponseItem item = new RequestResponseItem();
        item.setFragmentName(screen);
        item.setUrl(url);
        item.setRequest("Request{method=POST, url=" + url + "}");
        item.setResponse("{\"ResponseStatus\":\"1\"}");
        Thread t = new Thread(() -> RoomDb.getsInstance(RuntimeEnvironment.getApplication()).roomDao().insertRequestResponse(item));
        t.start();
        t.join();
    }

    @Test
    public void listsOnlyTheCallsOfTheChosenService() throws InterruptedException {
        log("MosbbpsFragment", "https://login.rechargedesk.example/api/MosBBPS/GetBillerList");
        log("MosbbpsFragment", "https://login.rechargedesk.example/api/MosBBPS/GetBillerDetails");
        log("mosAepsFragment", "https://login.rechargedesk.example/api/MosAEPSApi/BalanceEnquiry");
        RetailerDashBoardActivity activity = Shell.dashboard();

        // nothing in the app opens this screen: it is opened by its destination id
        Bundle args = new Bundle();
        args.putString("callFrom", "MosbbpsFragment");
        Shell.nav(activity).navigate(R.id.requestResponseHistory, args);
        View screen = Shell.awaitScreen(activity, RequestResponseHistory.class).getView();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_data).getVisibility());
        String first = Shell.text(Shell.row(list, 0), R.id.url);
        assertEquals(true, first.contains("/api/MosBBPS/"));

        // leaving clears this service's log, and only it: the services stay for the home grid
        activity.onBackPressed();
        Shell.idle();
        Bundle aeps = new Bundle();
        aeps.putString("callFrom", "mosAepsFragment");
        Shell.nav(activity).navigate(R.id.requestResponseHistory, aeps);
        RecyclerView other = Shell.awaitScreen(activity, RequestResponseHistory.class).getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> other.getAdapter().getItemCount() == 1);
    }
}
