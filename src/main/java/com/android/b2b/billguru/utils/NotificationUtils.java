/*
 * Posts the app's system notifications: a PDF download notice, a plain message notification, and a
 * fund-request notification with Reject and Approve buttons. Each show method builds a
 * NotificationCompat notification on the shared "notification" channel and creates that channel on
 * Android O and later before posting. Each uses a caller-supplied id, so posting again with the
 * same id replaces the earlier notification. The message and fund-request tap targets come from
 * the private helpers: a PendingIntent to the splash screen, or Navigation deep links into the
 * dashboard's fund-accept destination carrying the transaction id.
 */
package com.android.b2b.billguru.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.NavDeepLinkBuilder;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.SplashActivity;
import com.android.b2b.billguru.master.DashBoardActivity;
import com.android.b2b.billguru.retailer.databse.NotificationEntity;

import java.io.File;

public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();
    /**
     * Request code for both the download and the splash PendingIntents. With FLAG_UPDATE_CURRENT,
     * an existing matching PendingIntent is updated in place rather than duplicated.
     */
    private static final int PENDING_INTENT_ID = 10;
    /**
     * Channel id used by every builder here. Re-creating an existing channel on each post does not
     * reset the user's settings for it.
     */
    private static final String CHANNEL_ID = "notification";
    private static final int NOTIFICATION_ID = 15;

    /**
     * Cancels every notification this app has posted, whichever method posted it.
     */
    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * Opens the PDF immediately with ACTION_VIEW and also posts a notification whose tap reopens
     * it. If no app can open the PDF, startActivity throws and the empty catch ends the method
     * silently, so no notification is posted.
     */
    public static void showDownloadNotification(Context context, File out, String title, String subTitle, int id) {
        // Uses the "<package>.provider" authority. This call sits outside the try, so a file not
        // covered by that provider's paths throws IllegalArgumentException to the caller.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", out);
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            // The read grant lets the receiving viewer open the content URI without storage
            // permission of its own.
            intent.setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Open folder");
            context.startActivity(intent);

            // The notification tap launches the same ACTION_VIEW intent, read grant included.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, PENDING_INTENT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.app_logo)
                    .setColor(ContextCompat.getColor(context, R.color.blue))
                    .setContentTitle(title)
                    .setContentText(subTitle)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels are required from O onward. Older versions ignore the channel id and use
            // the builder's priority instead.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Billguru", NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(notificationChannel);
            }
            // The id comes from the caller, so separate downloads with distinct ids show side by
            // side.
            manager.notify(id, builder.build());
        } catch (Exception e) {

        }
    }

    /**
     * id becomes the notification id after an int cast, so a repeated id replaces the
     * earlier notification.
     */
    public static void showNotification(Context context, long id, NotificationEntity entity, Bitmap bitmap) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setContentTitle(entity.getTitle())
                .setContentText(entity.getDescription())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(entity.getDescription()))
                .setContentIntent(contentIntent(context))
                .setAutoCancel(true);
        // A builder holds one style, so a bitmap replaces the BigTextStyle and the expanded view
        // shows the picture instead of the full description.
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Billguru", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
        }
        // Narrowing keeps the low 32 bits, so ids that differ only above them collide. For
        // example, 4294967297 casts to 1.
        manager.notify((int) id, builder.build());
    }

    /**
     * Tapping the body opens the fund-accept screen with only the transaction id. Reject and
     * Approve open the same screen with an extra "action" argument, and the id is cast to int as
     * in showNotification.
     */
    public static void showActionNotification(Context context, long id, NotificationEntity entity, Bitmap bitmap) {

        PendingIntent rejectIntent = getActionPendingIntent(context, id, "Rejected", entity.getTransxId());

        PendingIntent acceptIntent = getActionPendingIntent(context, id, "Approved", entity.getTransxId());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setContentTitle(entity.getTitle())
                .setContentText(entity.getDescription())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(entity.getDescription()))
                .setContentIntent(fundAcceptIntent(context, entity.getTransxId()))
                .addAction(R.drawable.ic_decrement_24dp, "Reject", rejectIntent)
                .addAction( R.drawable.ic_increment_24dp,"Approve", acceptIntent)
                .setAutoCancel(true);

        // As in showNotification, a bitmap replaces the text style.
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Billguru", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
        }
        manager.notify((int) id, builder.build());

    }

    /**
     * Both actions target the same destination. The "action" argument ("Rejected" or "Approved")
     * tells them apart, and id is not used.
     */
    private static PendingIntent getActionPendingIntent(Context context, long id, String action,String trnxId) {

        // The keys match fundAcceptIntent's plus "action", so the button PendingIntents differ
        // from the body tap only in this extra argument.
        Bundle bundle = new Bundle();
        bundle.putString("transxId",trnxId);
        bundle.putString("action",action);
        // The deep link starts DashBoardActivity with master_navigation and moves to
        // fundAcceptFragment. The back stack therefore follows that graph's start destination
        // rather than whatever screen was open.
        return new NavDeepLinkBuilder(context).setComponentName(DashBoardActivity.class)
                .setGraph(R.navigation.master_navigation)
                .setDestination(R.id.fundAcceptFragment)
                .setArguments(bundle)
                .createPendingIntent();
    }

    /**
     * Tap target for plain notifications. It relaunches the app from SplashActivity with no
     * extras, so the notification's content is not forwarded.
     */
    private static PendingIntent contentIntent(Context context) {
        return PendingIntent.getActivity(context, PENDING_INTENT_ID, new Intent(context, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same destination as the action buttons but without an "action" argument, used when the
     * notification body is tapped.
     */
    private static PendingIntent fundAcceptIntent(Context context, String trnxId) {

        Bundle bundle = new Bundle();
        bundle.putString("transxId", trnxId);
        return new NavDeepLinkBuilder(context).setComponentName(DashBoardActivity.class)
                .setGraph(R.navigation.master_navigation)
                .setDestination(R.id.fundAcceptFragment)
                .setArguments(bundle)
                .createPendingIntent();
    }

    private static Bitmap largeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
    }

}
