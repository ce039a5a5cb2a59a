/*
 * Ensures GPS is on before location is used. The constructor builds one high-accuracy
 * location-settings request. turnGPSOn first asks LocationManager directly and reports true at
 * once if the GPS provider is on. Otherwise it asks Play services' SettingsClient: success reports
 * true, and failure reports false after showing the resolution dialog when possible. The user's
 * answer to that dialog reaches the Activity's onActivityResult under Constants.GPS_REQUEST, so a
 * false from the listener can come before the user has decided.
 */
package com.android.b2b.billguru.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

/**
 * Asks the user to turn on location (GPS) when it is off, through Play services' location
 * settings dialog, and tells the listener whether it is on.
 */
public class GpsUtils {
    private static final String TAG = "GpsUtils";

    /**
     * Must be an Activity for the resolution dialog to appear; any other context only produces a
     * log line.
     */
    private final Context context;
    private final SettingsClient mSettingsClient;
    private final LocationSettingsRequest mLocationSettingsRequest;
    private final LocationManager locationManager;

    public GpsUtils(Context context) {
        this.context = context;
        // May be null, so turnGPSOn checks it before use; a null manager skips the fast path.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mSettingsClient = LocationServices.getSettingsClient(context);

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // These intervals (10 s, fastest 2 s) only describe the settings to check; nothing here
        // starts location updates.
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(2 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        mLocationSettingsRequest = builder.build();
        builder.setAlwaysShow(true);
    }

    public void turnGPSOn(onGpsListener onGpsListener) {
        // Fast path: when the GPS provider is already on, no Play services call is made.
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (onGpsListener != null)
                onGpsListener.gpsStatus(true);
            return;
        }
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                    // GPS is already enabled, the location can be requested.
                    if (onGpsListener != null)
                        onGpsListener.gpsStatus(true);
                })
                .addOnFailureListener(e -> {
                    // A failure that is not an ApiException gets -1, so it takes the log-only
                    // branch.
                    int statusCode = e instanceof ApiException ? ((ApiException) e).getStatusCode() : -1;
                    // The dialog needs three things: a resolvable status, a
                    // ResolvableApiException, and an Activity to host the dialog and receive its
                    // result.
                    if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED
                            && e instanceof ResolvableApiException && context instanceof Activity) {
                        try {
                            // Shows the dialog; the answer comes to onActivityResult.
                            ((ResolvableApiException) e).startResolutionForResult((Activity) context, Constants.GPS_REQUEST);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                    } else {
                        Log.e(TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                    }
                    // Reported on every failure, including right after the dialog is shown.
                    if (onGpsListener != null)
                        onGpsListener.gpsStatus(false);
                });
    }

    /**
     * Receives true when location is on, and false otherwise or while the dialog is pending.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
