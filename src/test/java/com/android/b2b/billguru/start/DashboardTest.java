/*
 * Opens the retailer and master dashboards signed in through StandIn and runs shared checks in
 * open: toolbar, drawer header, bottom bar, start screen, the drawer menu and flash news. The
 * drawer check observes the Room query for menu services and compares its labels with what the two
 * drawer lists render. The master test also stores an unread notification and checks its toolbar
 * badge. It then calls the connectivity callbacks Robolectric recorded by hand to see the internet
 * banner appear, change its text and hide. Screens.closeAll after each test closes what
 * Screens.open opened.
 */
package com.android.b2b.billguru.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DashBoardActivity;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.retailer.databse.NotificationEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppExecutor;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CountDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Both dashboards open with toolbar, drawer header, bottom bar and first screen; the
 * services list from the stand-in goes to Room and fills the drawer lists; flash news shows; the
 * internet banner follows the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The labels the two drawer lists show. */
    private static List<String> drawerLabels(BaseActivity activity) {
        List<String> labels = new ArrayList<>();
        for (int listId : new int[]{R.id.drawer_recycler1, R.id.drawer_recycler}) {
            RecyclerView list = activity.findViewById(listId);
            // Measuring and laying out to fixed 1000 by 5000 bounds makes the RecyclerView bind
            // its rows; getChildCount counts only laid-out rows, so rows beyond that height would
            // not be read.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                labels.add(Dashboard.text(list.getChildAt(i), R.id.label));
            }
        }
        return labels;
    }

    private static <T extends BaseActivity> T open(Class<T> dashboard, String user, String password, String owner,
                                                   String type, String news) {
        // Sign-in must come before the screen opens so the dashboard reads this user's stored
        // data.
        StandIn.signIn(user, password);
        T activity = Screens.open(dashboard);
        AppPreference preference = AppPreference.getInstance(activity);

        assertNotNull(activity.getSupportActionBar());
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals(owner, Dashboard.text(header, R.id.name));
        assertEquals(user, Dashboard.text(header, R.id.phone));
        assertEquals(type, Dashboard.text(header, R.id.designation));
        assertEquals("Last Login: " + preference.getLastSeen(), Dashboard.text(header, R.id.last_login));
        // Last seen must be two-digit day and month, a four-digit year and two-digit hours,
        // minutes and seconds, separated by slashes and colons.
        assertTrue(preference.getLastSeen().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        BottomNavigationView bottom = activity.findViewById(R.id.bottom_nav_view);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(R.id.nav_home, bottom.getSelectedItemId());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the start destination, which must be
        // ServicesFragment.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ServicesFragment);

        // the services list reaches Room and the drawer shows this user type's menu entries
        RecyclerView drawer = activity.findViewById(R.id.drawer_recycler1);
        // The adapter may still be null before the data arrives, so it is checked before its
        // count.
        StandIn.await(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() > 0);
        AtomicReference<List<AndroidservicesEntity>> stored = new AtomicReference<>();
        RoomDb.getsInstance(activity).roomDao().getMenuServices(java.util.Arrays.asList("Menu", "Both"),
                true, true, true, type).observeForever(stored::set);
        // An early emission may be empty before the services list is written, so the test waits
        // for a non-empty one.
        StandIn.await(() -> stored.get() != null && !stored.get().isEmpty());
        List<String> expected = new ArrayList<>();
        for (AndroidservicesEntity service : stored.get()) {
            assertEquals(type, service.getUserType());
            expected.add(service.getLabel());
        }
        List<String> shown = drawerLabels(activity);
        assertEquals(expected.size(), shown.size());
        // Equal sizes plus containsAll mean that, without duplicates, the drawer shows exactly the
        // stored labels, so Home must itself be one of them.
        assertTrue(shown + " / " + expected, shown.containsAll(expected) && shown.contains("Home"));

        TextView flashNews = activity.findViewById(R.id.flash_news_tv);
        StandIn.await(() -> flashNews.getVisibility() == View.VISIBLE);
        // The flash text joins a fixed maintenance notice and the user's own news with "  |  ".
        assertEquals("Services will be down for maintenance on Sunday 02:00-03:00  |  " + news,
                flashNews.getText().toString());
        return activity;
    }

    @Test
    public void theRetailerDashboardOpens() {
        RetailerDashBoardActivity activity = open(RetailerDashBoardActivity.class, StandIn.RETAILER,
                StandIn.RETAILER_PASSWORD, "Ravi Kumar", "Retailer",
                "Earn 1% extra commission on DTH recharges this week");
        // The retailer's bottom bar has four items.
        assertEquals(4, ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).getMenu().size());
    }

    @Test
    public void theMasterDashboardOpensCountsUnreadNotificationsAndItsInternetBannerFollowsTheConnection() {
        DashBoardActivity activity = open(DashBoardActivity.class, StandIn.MASTER, StandIn.MASTER_PASSWORD,
                "Meena Sharma", "MD", "Fund requests are now approved within 30 minutes");

        // an unread notification puts its count on the toolbar's notification icon
        NotificationEntity unread = new NotificationEntity();
        unread.setTitle("Fund request");
        unread.setDescription("Ravi Kumar asks for 500.00");
        unread.setTimeStamp(System.currentTimeMillis());
        // Written on the app's single executor because Room by default refuses database access on
        // the main thread.
        AppExecutor.getInstance().getSingleExecutor().execute(() ->
                RoomDb.getsInstance(activity).roomDao().storeNotification(unread));
        // Idling the main looper delivers the change to observers on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        LayerDrawable icon = (LayerDrawable) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.notification).getIcon();
        // The layer may still hold its initial drawable, so the type is checked before the count,
        // which is padded as "  1" for one unread item.
        StandIn.await(() -> icon.findDrawableByLayerId(R.id.ic_group_count) instanceof CountDrawable
                && "  1".equals(((CountDrawable) icon.findDrawableByLayerId(R.id.ic_group_count)).getCount()));

        TextView banner = activity.findViewById(R.id.message);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // as the system does: the network there is reported on registering, then it is lost
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        // Each idle runs the UI updates that the callback posted before the next state change is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("No internet connection", banner.getText().toString());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Back online", banner.getText().toString());
        // Four seconds of looper time lets the delayed hide after "Back online" run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
