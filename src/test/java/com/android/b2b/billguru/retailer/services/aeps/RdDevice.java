/*
 * Registers RdServiceActivity under a chosen package in Robolectric's package manager so that a
 * capture intent resolves to it, then does the system's part when the app starts that intent for a
 * result. A test calls install first and drives the screen until it starts the capture. It then
 * calls answer, which creates the device activity and feeds its result code and intent back to the
 * requester. assertNoCapture takes every queued started-for-result intent off the requester's
 * shadow, so call it only at a point where no capture should have happened.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.android.b2b.billguru.stub.RdServiceActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Installs the fingerprint device stand-in (stubs/android/.../RdServiceActivity) as the RD service
 * app of a device, and runs it for a capture intent the app started, as the system would.
 */
public class RdDevice {

    /**
     * Package names a test can pass to install. Each one gets the same RdServiceActivity class, so
     * only the package differs between them.
     */
    public static final String MORPHO = "com.scl.rdservice";
    public static final String MANTRA = "com.mantra.rdservice";
    public static final String STARTEK = "com.acpl.registersdk";

    /** Installs the RD service app of the given package, answering the capture action. */
    public static void install(String pkg) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(pm).installPackage(info);
        // The component pairs the chosen package with the single RdServiceActivity class, so
        // several packages can all be installed and answer the same way.
        ComponentName component = new ComponentName(pkg, RdServiceActivity.class.getName());
        shadowOf(pm).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(RdServiceActivity.ACTION_CAPTURE);
        // The default category is added because implicit intents started as activities match only
        // filters that carry it; without it the capture intent would resolve to nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
    }

    /**
     * Resolves the capture intent the app started to an installed RD service, runs it, and hands
     * its answer back to the activity that asked (and so to the fragment that asked).
     */
    public static Intent answer(Activity requester) {
        // This removes the next entry from the shadow's started-for-result queue, so a later call
        // sees the entry after it, not this one.
        Intent request = shadowOf(requester).getNextStartedActivityForResult().intent;
        assertNotNull("no capture intent was started", request);
        assertEquals(RdServiceActivity.ACTION_CAPTURE, request.getAction());
        ResolveInfo resolved = requester.getPackageManager().resolveActivity(request, 0);
        assertNotNull("no RD service answers " + request, resolved);
        // The copy keeps the request's action and extras but names the resolved activity
        // explicitly, as the system does when it launches the match.
        Intent toDevice = new Intent(request).setComponent(
                new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name));
        // The package is filled in only when the request had none, so a request that already named
        // a package keeps it.
        if (toDevice.getPackage() == null) {
            toDevice.setPackage(resolved.activityInfo.packageName);
        }
        // Only create runs, so the device activity has to set its result while it is being
        // created; the code and intent are read straight after.
        ActivityController<RdServiceActivity> device = Robolectric.buildActivity(RdServiceActivity.class, toDevice).create();
        int resultCode = shadowOf(device.get()).getResultCode();
        Intent result = shadowOf(device.get()).getResultIntent();
        // The result is routed by the original request, so the requester's onActivityResult, and
        // through it the asking fragment, sees the request code it used.
        shadowOf(requester).receiveResult(request, resultCode, result);
        return result;
    }

    /** Fails if the activity asked any RD service for a capture. */
    public static void assertNoCapture(Activity requester) {
        for (ShadowActivity.IntentForResult started = shadowOf(requester).getNextStartedActivityForResult(); started != null;
             started = shadowOf(requester).getNextStartedActivityForResult()) {
            if (RdServiceActivity.ACTION_CAPTURE.equals(started.intent.getAction())) {
                throw new AssertionError("a capture was started: " + started.intent);
            }
        }
    }
}
