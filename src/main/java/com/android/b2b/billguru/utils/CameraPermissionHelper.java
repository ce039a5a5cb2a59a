/*
 * Wraps the AndroidX permission calls for CAMERA and READ_CONTACTS. Each permission has its own
 * request code, so an onRequestPermissionsResult handler can tell the two replies apart. The check
 * methods return false for a null context instead of throwing. A caller typically checks first and
 * requests only when the check fails. When the rationale methods return false after a denial, the
 * remaining route is launchPermissionSettings.
 */
package com.android.b2b.billguru.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests the camera (QR scanner) and contacts (phone book) permissions.
 */
public final class CameraPermissionHelper {
    /**
     * Must stay different from CONTACT_PERMISSION_CODE, because the result handler tells the
     * requests apart by this number alone.
     */
    public static final int CAMERA_PERMISSION_CODE = 0;
    /**
     * The request code that BaseActivity and PhoneBookFragment answer in onRequestPermissionsResult.
     */
    public static final int CONTACT_PERMISSION_CODE = 1;
    private static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    private static final String CONTACT_PERMISSION = Manifest.permission.READ_CONTACTS;

    private CameraPermissionHelper() {
    }

    public static boolean hasCameraPermission(Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(Activity activity) {
        // The answer arrives asynchronously in the Activity's onRequestPermissionsResult with this
        // code, not as a return value.
        ActivityCompat.requestPermissions(activity, new String[]{CAMERA_PERMISSION}, CAMERA_PERMISSION_CODE);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity) {
        // True after an earlier denial that was not marked "don't ask again". False before the
        // first request and after a permanent denial.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSION);
    }

    public static boolean isContactPermissionAllowed(Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, CONTACT_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestContactPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{CONTACT_PERMISSION}, CONTACT_PERMISSION_CODE);
    }

    public static boolean shouldShowContactPermissionRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, CONTACT_PERMISSION);
    }

    /**
     * Opens this app's page in the system settings, where a permission denied for good can be
     * turned on.
     */
    public static void launchPermissionSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" Uri holding this app's package name points the details screen at this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
