// Stand-in for play-services-location's SettingsClient, whose real one needs Google Play services at run time.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-location's SettingsClient, which needs the Google Play services app
 * at run time: the location settings are read from the platform's LocationManager. With no
 * provider on there is no Play services dialog to offer, so the check fails with
 * SETTINGS_CHANGE_UNAVAILABLE. Only the members the app calls.
 */
public class SettingsClient {

    private final Context context;

    public SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public SettingsClient(Activity activity) {
        this((Context) activity);
    }

    /**
     * The request is never read: either GPS or network being on passes, where Play services judges
     * the settings against the location requests inside it.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        LocationSettingsResponse response = new LocationSettingsResponse();
        // BLE usable and BLE present are always reported false here, whatever the device has.
        response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS, new LocationSettingsStates(
                gps, network, false,
                manager.getProvider(LocationManager.GPS_PROVIDER) != null,
                manager.getProvider(LocationManager.NETWORK_PROVIDER) != null, false)));
        return Tasks.forResult(response);
    }
}
