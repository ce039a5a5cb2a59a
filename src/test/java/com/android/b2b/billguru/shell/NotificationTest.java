/*
 * Hands a data message to AppFirebaseService on a worker thread, then checks the Room row it
 * stored and the system notification it raised. The second test opens the dashboard and follows
 * the unread count on the toolbar bell, through the notification list, to the details screen. Room
 * work runs off the main thread and is joined before the test goes on. Rows are read through the
 * DAO's LiveData.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import android.graphics.drawable.LayerDrawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.NotificationListFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.common.NotificationDetailsFragment;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.databse.NotificationEntity;
import com.android.b2b.billguru.utils.CountDrawable;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppFirebaseService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A push message is stored in Room and raised; the list shows it with the unread count; details open. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @After
    public void closeDashboard() throws InterruptedException {
        Dashboard.close();
        // leave no unread notification behind for the tests that follow
        Thread clear = new Thread(() -> RoomDb.getsInstance(RuntimeEnvironment.getApplication()).roomDao().deleteNotification());
        // The delete runs on its own thread and is joined, because Room by default refuses
        // database work on the main thread.
        clear.start();
        clear.join();
    }

    /** Hands the service a data message as FCM does, on a worker thread. */
    static void push(String title, String body) throws InterruptedException {
        // A new service is built for each push. The bundle holds the title, body and type keys of
        // an FCM data message, with the type set to simple.
        AppFirebaseService service = Robolectric.buildService(AppFirebaseService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", body);
        data.putString("type", "simple");
        // onMessageReceived runs on a worker thread, as it would when FCM delivers a message. The
        // join means whatever the service does on that thread has finished by the time push
        // returns.
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        worker.start();
        worker.join();
    }

    static List<NotificationEntity> stored() {
        AtomicReference<List<NotificationEntity>> rows = new AtomicReference<>();
        // LiveData hands over its value asynchronously, so the code waits for the first delivery
        // into the reference. If none arrives, an empty list is returned instead of null.
        RoomDb.getsInstance(RuntimeEnvironment.getApplication()).roomDao().getNotification().observeForever(rows::set);
        StandIn.await(() -> rows.get() != null);
        return rows.get() == null ? new ArrayList<>() : rows.get();
    }

    @Test
    public void aPushMessageIsStoredAndRaised() throws InterruptedException {
        push("Wallet credited", "Rs 500 added to your prepaid wallet");

        NotificationEntity row = null;
        // The loop keeps the last row with this title. If none matches, row stays null and the
        // next line fails.
        for (NotificationEntity e : stored()) {
            if ("Wallet credited".equals(e.getTitle())) {
                row = e;
            }
        }
        assertEquals("Rs 500 added to your prepaid wallet", row.getDescription());
        assertFalse(row.isRead());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> raised = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected, because this test pushed only one message.
        assertEquals(1, raised.size());
        assertEquals("Wallet credited", shadowOf(raised.get(0)).getContentTitle());
    }

    @Test
    public void theListShowsItWithTheUnreadCountOnTheToolbarAndOpensItsDetails() throws InterruptedException {
        // a fresh device: no stored notifications
        Thread clear = new Thread(() -> RoomDb.getsInstance(RuntimeEnvironment.getApplication()).roomDao().deleteNotification());
        // Stored rows are cleared first so that the badge count below comes only from this one
        // push and reads exactly 1.
        clear.start();
        clear.join();
        push("Offer", "Cashback on DTH this week");
        RetailerDashBoardActivity activity = Dashboard.open();

        MenuItem bell = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.notification);
        LayerDrawable icon = (LayerDrawable) bell.getIcon();
        // The wait passes only once the count layer is a CountDrawable whose trimmed text is 1.
        StandIn.await(() -> icon.findDrawableByLayerId(R.id.ic_group_count) instanceof CountDrawable
                && ((CountDrawable) icon.findDrawableByLayerId(R.id.ic_group_count)).getCount().trim().equals("1"));

        // Calling onOptionsItemSelected with the bell's id opens the list, as a tap on the toolbar
        // item would.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.notification));
        NotificationListFragment list = Dashboard.awaitScreen(activity, NotificationListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Offer", Dashboard.text(Dashboard.row(rows, 0), R.id.title));
        // opening the list marks everything read: the badge empties
        StandIn.await(() -> ((CountDrawable) icon.findDrawableByLayerId(R.id.ic_group_count)).getCount().isEmpty());

        // The details screen fills its title asynchronously, so the test waits for the title
        // before it checks the description.
        Dashboard.row(rows, 0).performClick();
        View details = Dashboard.awaitScreen(activity, NotificationDetailsFragment.class).getView();
        StandIn.await(() -> Dashboard.text(details, R.id.title).equals("Offer"));
        assertEquals("Cashback on DTH this week", Dashboard.text(details, R.id.description));
    }
}
