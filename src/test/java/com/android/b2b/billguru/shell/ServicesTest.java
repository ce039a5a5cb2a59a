package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.retailer.services.BBPSFragment;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Job 1: the services home - banners, the grid from Room split as the code splits it, buying a service. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @After
    public void closeDashboard() {
        Shell.close();
    }

    private static List<String> labels(RecyclerView grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            labels.add(Shell.text(Shell.row(grid, i), R.id.services_name));
        }
        return labels;
    }

    /** What a pull on the list does. */
    private static void pull(View home) throws ReflectiveOperationException {
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void theHomeShowsTheBannersAndThePurchasedServicesInOrder() {
        RetailerDashBoardActivity activity = Shell.dashboard();
        View home = Shell.awaitScreen(activity, ServicesFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.services_recycler);
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0);
        List<String> labels = labels(grid);
        assertTrue(labels.toString(), labels.indexOf("Mobile Recharge") < labels.indexOf("DTH"));
        assertTrue(labels.toString(), labels.contains("All Services"));
        // not bought, so not on the home grid
        assertTrue(labels.toString(), !labels.contains("Train Tickets"));
        assertEquals(View.GONE, home.findViewById(R.id.coming_soon).getVisibility());

        ViewPager banners = home.findViewById(R.id.view_pager);
        StandIn.await(() -> banners.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, banners.getVisibility());

        // a tap looks the service up by its label and opens the screen its row names
        Shell.row(grid, labels(grid).indexOf("BBPS Bills")).performClick();
        Shell.awaitScreen(activity, BBPSFragment.class);
    }

    @Test
    public void aServiceNotBoughtAsksItsCostAndIsBoughtFromTheWallet() throws Exception {
        RetailerDashBoardActivity activity = Shell.dashboard();
        View home = Shell.awaitScreen(activity, ServicesFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.services_recycler);
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0);

        // a pull lists every active service: the ones not bought too, and the unavailable as coming soon
        pull(home);
        StandIn.await(() -> labels(grid).contains("Flight"));
        RecyclerView soon = home.findViewById(R.id.coming_soon_recycler);
        assertEquals(View.VISIBLE, home.findViewById(R.id.coming_soon).getVisibility());
        assertEquals("[Train Tickets]", labels(soon).toString());

        BigDecimal before = new BigDecimal(Shell.balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD).get("MainBalance").getAsString());
        Shell.row(grid, labels(grid).indexOf("Flight")).performClick();
        String ask = Shell.awaitAlert();
        assertTrue(ask, ask.contains("Service cost is: 199.00 rupees."));
        Shell.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        StandIn.await(() -> String.valueOf(Shell.alertMessage()).startsWith("Flight purchased."));
        assertEquals(before.subtract(new BigDecimal("199.00")),
                new BigDecimal(Shell.balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD).get("MainBalance").getAsString()));
        Shell.alert().dismiss();

        // asked again, the server says it is bought already and takes nothing more
        Shell.row(grid, labels(grid).indexOf("Flight")).performClick();
        assertEquals("You have already purchased Flight", Shell.awaitAlert());
        assertEquals(before.subtract(new BigDecimal("199.00")),
                new BigDecimal(Shell.balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD).get("MainBalance").getAsString()));
    }
}
