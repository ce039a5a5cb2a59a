/*
 * Receives push messages, saves each data payload as a notification row in the Room database, then
 * shows it on the device. The data keys title, body, type, Trxnid and image fill a
 * NotificationEntity, and the row id returned by the insert becomes the notification id. When an
 * image URL is present, the picture is fetched on the shared single-thread executor before
 * showing; otherwise the notification appears at once without one. Only the types simple and
 * walletRequest produce a visible notification.
 */
package com.android.b2b.billguru.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.android.b2b.billguru.retailer.databse.NotificationEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;

public class AppFirebaseService extends FirebaseMessagingService {

    private static final String TAG = "AppFirebaseService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The notification part is only logged; everything stored and shown comes from the data
        // map.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Log.d(TAG, "Refreshed DataMap notification: " + notification.getTitle());
            Log.d(TAG, "Refreshed DataMap notification: " + notification.getBody());
        }
        Map<String, String> data = remoteMessage.getData();
        try {
            // A message whose data map is empty is dropped after logging.
            if (data.size() > 0) {
                String title = data.get("title");
                String body = data.get("body");
                String type = data.get("type");
                String txId = data.get("Trxnid");
                String image = data.get("image");

                NotificationEntity entity = new NotificationEntity();
                entity.setTitle(title);
                entity.setDescription(body);
                entity.setType(type);
                entity.setImageUrl(image);
                entity.setTransxId(txId);
                entity.setTimeStamp(System.currentTimeMillis());
                long insertedId;

                // Stored before showing so the database id can serve as the notification id; if
                // the insert fails the id is -1.
                insertedId = storeNotification(entity);

                if (!TextUtils.isEmpty(image)) {
                    downloadImage(insertedId, entity);
                } else {
                    pushNotification(insertedId, entity, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pushNotification(long id, NotificationEntity entity, Bitmap image) {
        // Any other type, including null, is stored but never shown.
        if ("simple".equals(entity.getType())) {
            NotificationUtils.showNotification(getApplicationContext(), id, entity, image);
        } else if ("walletRequest".equals(entity.getType())) {
            NotificationUtils.showActionNotification(getApplicationContext(), id, entity, image);
        }
    }

    private long storeNotification(NotificationEntity entity) {
        // -1 marks a failed insert; the exception is swallowed so the notification can still be
        // shown.
        long id = -1;
        try {
            id = RoomDb.getsInstance(getApplicationContext()).roomDao().storeNotification(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }


    private void downloadImage(long id, NotificationEntity entity) {
        Executor executor = AppExecutor.getInstance().getSingleExecutor();
        // Network work runs off the calling thread, and because the executor has one thread,
        // downloads for several messages run one after another.
        executor.execute(() -> {

            HttpURLConnection con = null;
            try {

                URL url = new URL(entity.getImageUrl());
                con = (HttpURLConnection) url.openConnection();
                con.connect();

                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(con.getInputStream()));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                pushNotification(id, entity, bitmap);

            } catch (Exception e) {
                // Any failure, including a null bitmap from an undecodable stream, falls back to a
                // notification without an image.
                pushNotification(id, entity, null);
            } finally {
                // Runs on both paths so the connection is always released.
                if (con != null) {
                    con.disconnect();
                }
            }
        });
    }

}
