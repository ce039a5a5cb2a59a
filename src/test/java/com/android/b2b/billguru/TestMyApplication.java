/*
 * Replaces the application under Robolectric so that every content provider the manifest declares
 * is created, with its own ProviderInfo, before MyApplication.onCreate runs. Provider classes are
 * loaded by name from the package info. A missing class or package aborts start-up with
 * IllegalStateException rather than letting the app start half-initialised.
 */
package com.android.b2b.billguru;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * The application Robolectric creates for the tests (it takes Test + the manifest's application
 * class when one is on the class path). A device creates the content providers the manifest
 * declares before Application.onCreate - FirebaseInitProvider among them, which initialises
 * FirebaseApp; Robolectric does not, so this does it in the same order.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.buildContentProvider(
                            Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                            .create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // super.onCreate comes last, so the code in it finds the providers already created.
        super.onCreate();
    }
}
