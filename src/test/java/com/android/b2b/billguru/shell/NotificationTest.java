package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.android.b2b.billguru.retailer.databse.NotificationEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppFirebaseService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Job 7: a push message is stored in Room and raised; the list shows it with the unread count; details open. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /** Hands the service a data message as FCM does, on a worker thread. */
    static void push(String title, String body) throws InterruptedException {
        AppFirebaseService service = Robolectric.buildService(AppFirebaseService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", body);
        data.putString("type", "simple");
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        worker.start();
        worker.join();
    }

    static List<NotificationEntity> stored() {
        AtomicReference<List<NotificationEntity>> rows = new AtomicReference<>();
        RoomDb.getsInstance(RuntimeEnvironment.getApplication()).roomDao().getNotification().observeForever(rows::set);
        StandIn.await(() -> rows.get() != null);
        return rows.get() == null ? new ArrayList<>() : rows.get();
    }

    @Test
    public void aPushMessageIsStoredAndRaised() throws InterruptedException {
        push("Wallet credited", "Rs 500 added to your prepaid wallet");

        List<NotificationEntity> rows = stored();
        assertEquals(1, rows.size());
        assertEquals("Wallet credited", rows.get(0).getTitle());
        assertEquals("Rs 500 added to your prepaid wallet", rows.get(0).getDescription());
        assertFalse(rows.get(0).isRead());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> raised = shadowOf(manager).getAllNotifications();
        assertEquals(1, raised.size());
        assertEquals("Wallet credited", shadowOf(raised.get(0)).getContentTitle());
    }
}
