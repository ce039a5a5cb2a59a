package com.android.b2b.billguru;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the notification action broadcast: when both a transaction id and a status arrive, it
 * sends an approve-or-reject request with the stored credentials. It clears all notifications
 * whether or not a request was sent.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // The action must equal the application id followed by "ACTION_NOTIFICATION". A
            // missing action makes equals throw, and the catch below absorbs it.
            if (intent.getAction().equals(BuildConfig.APPLICATION_ID + "ACTION_NOTIFICATION")) {
                String status = intent.getStringExtra("actionKey");
                String trxId = intent.getStringExtra("transxId");
                if (!TextUtils.isEmpty(trxId)) {
                    if (!TextUtils.isEmpty(status)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("UserName", AppPreference.getInstance(context).getUserName());
                        map.put("Password", AppPreference.getInstance(context).getPassword());
                        map.put("Trxnid", trxId);
                        map.put("Status", status);
                        if (Utils.isNetworkConnected(context)) {
                            // Sent only when a network is available, with a null listener, so the
                            // result is not handled here and nothing retries a failed request.
                            MasterApi.approveOrReject(map, null);
                        }
                    }
                }
                NotificationUtils.clearAllNotifications(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
