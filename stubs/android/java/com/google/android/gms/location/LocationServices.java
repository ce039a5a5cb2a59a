// Stand-in for play-services-location's LocationServices, whose real one needs Google Play services at run time.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for play-services-location's LocationServices entry point, whose clients need the
 * Google Play services app at run time: hands out the stand-in FusedLocationProviderClient, which
 * reads the platform's LocationManager, and the stand-in SettingsClient, which reads its settings.
 * Only the members the app calls.
 */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
