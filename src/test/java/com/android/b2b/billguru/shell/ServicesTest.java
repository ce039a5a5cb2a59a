/*
 * Robolectric tests of the retailer dashboard's services home. Each test opens the dashboard
 * through Dashboard.open and waits for ServicesFragment and its grid to fill. It then reads tile
 * labels through labels, and taps, pulls or dismisses dialogs as a user would. Wallet checks go
 * through Shell's balance and alert helpers. The @After hook ends every dashboard a test opened,
 * so no activity of one test reacts during the next.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.retailer.services.BBPSFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The services home - banners, the grid from Room split as the code splits it, buying a service. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Runs after every test, passed or failed, so any controller left in Dashboard's open list is
     * paused, stopped and destroyed before the next test builds its own.
     */
    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    /**
     * Reads every adapter position, not only the laid-out children. Dashboard.row lays the list
     * out 20000 pixels tall and asserts a holder exists, so a position that does not fit fails
     * that assertion.
     */
    private static List<String> labels(RecyclerView grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            labels.add(Dashboard.text(Dashboard.row(grid, i), R.id.services_name));
        }
        return labels;
    }

    @Test
    public void theHomeShowsTheBannersAndThePurchasedServicesInOrder() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View home = Dashboard.awaitScreen(activity, ServicesFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.services_recycler);
        // The grid can still be empty when the screen first has its view, so this polls until the
        // adapter holds at least one item.
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0);
        List<String> labels = labels(grid);
        assertTrue(labels.toString(), labels.indexOf("Mobile Recharge") < labels.indexOf("DTH"));
        assertTrue(labels.toString(), labels.contains("All Services"));
        // not bought, so not on the home grid
        assertTrue(labels.toString(), !labels.contains("Train Tickets"));
        // Before any pull, the home lists only purchased services, so the coming-soon section
        // stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.coming_soon).getVisibility());

        ViewPager banners = home.findViewById(R.id.view_pager);
        // Polls until the pager holds exactly three banner pages.
        StandIn.await(() -> banners.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, banners.getVisibility());
        // the page on show gets its image from the stand-in (Glide)
        StandIn.await(() -> banners.getChildCount() > 0
                && ((ImageView) banners.getChildAt(0).findViewById(R.id.banner_image_view)).getDrawable() != null);

        // a tap looks the service up by its label and opens the screen its row names
        Dashboard.row(grid, labels(grid).indexOf("BBPS Bills")).performClick();
        Dashboard.awaitScreen(activity, BBPSFragment.class);
    }

    @Test
    public void theBannersStopTurningOnceTheHomeIsLeft() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View home = Dashboard.awaitScreen(activity, ServicesFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.services_recycler);
        ViewPager banners = home.findViewById(R.id.view_pager);
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0 && banners.getAdapter().getCount() == 3);

        Dashboard.row(grid, labels(grid).indexOf("BBPS Bills")).performClick();
        Dashboard.awaitScreen(activity, BBPSFragment.class);
        // The old home's banners view is still referenced after the tap. Recording its page, then
        // advancing the main looper's clock by 10 seconds, shows whether any page-turning task
        // still runs once the home is left.
        int shown = banners.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown, banners.getCurrentItem());
    }

    @Test
    public void theAppLeftWhileAServiceCheckIsOnTheWayDoesNotCrash() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View home = Dashboard.awaitScreen(activity, ServicesFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.services_recycler);
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0);

        // the user does not wait for the UTI check: back closes its "Processing..." and the app is left
        Dashboard.row(grid, labels(grid).indexOf("UTI PAN Card")).performClick();
        // one task at a time, so the answer is not taken in before the user leaves
        Dashboard.awaitProgress().cancel();
        // The dashboard is closed while the check's request is still pending.
        Dashboard.close();
        // Waits 2 000 ms of wall-clock time after the close. The test asserts nothing, so it fails
        // only if something throws meanwhile.
        long answered = System.currentTimeMillis() + 2_000;
        StandIn.await(() -> System.currentTimeMillis() > answered);
    }

    @Test
    public void aServiceNotBoughtAsksItsCostAndIsBoughtFromTheWallet() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View home = Dashboard.awaitScreen(activity, ServicesFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.services_recycler);
        StandIn.await(() -> grid.getAdapter().getItemCount() > 0);

        // a pull lists every active service: the ones not bought too, and the unavailable as coming soon
        Dashboard.pull(activity);
        // Flight is not on the home grid until the pull lists services that were not bought.
        StandIn.await(() -> labels(grid).contains("Flight"));
        RecyclerView soon = home.findViewById(R.id.coming_soon_recycler);
        assertEquals(View.VISIBLE, home.findViewById(R.id.coming_soon).getVisibility());
        // The list's toString must be exactly "[Train Tickets]", so the coming-soon list has one
        // row and no more.
        assertEquals("[Train Tickets]", labels(soon).toString());

        // BigDecimal equality counts scale. With a balance of 1000.00, the later check expects
        // exactly 801.00, and "801.0" would not match.
        BigDecimal before = new BigDecimal(Shell.balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD).get("MainBalance").getAsString());
        Dashboard.row(grid, labels(grid).indexOf("Flight")).performClick();
        String ask = Shell.awaitAlert();
        assertTrue(ask, ask.contains("Service cost is: 199.00 rupees."));
        // The positive button accepts the cost and starts the purchase.
        Dashboard.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // String.valueOf turns a null message into "null", so polling before an alert shows fails
        // the check rather than throwing.
        StandIn.await(() -> String.valueOf(Shell.alertMessage()).startsWith("Flight purchased."));
        assertEquals(before.subtract(new BigDecimal("199.00")),
                new BigDecimal(Shell.balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD).get("MainBalance").getAsString()));
        Dashboard.alert().dismiss();

        // asked again, the server says it is bought already and takes nothing more
        Dashboard.row(grid, labels(grid).indexOf("Flight")).performClick();
        // The second tap shows no cost prompt, only the server's already-purchased message.
        assertEquals("You have already purchased Flight", Shell.awaitAlert());
        assertEquals(before.subtract(new BigDecimal("199.00")),
                new BigDecimal(Shell.balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD).get("MainBalance").getAsString()));
    }
}
