/*
 * Tracks whether any network is available, keeping a static flag for synchronous checks and a
 * LiveData that activities can observe. onCreate must create the LiveData before the callback is
 * registered, because every callback posts to it. A callback keeps the set of currently available
 * networks and reports a change only when the overall state flips.
 */
package com.android.b2b.billguru;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;
import java.util.Set;

public class MyApplication extends Application {

    private MutableLiveData<Boolean> isNetworkConnected;
    /**
     * Static and false until the first callback, so isInternetAvailable reports no connection
     * before any network is seen.
     */
    private static boolean isConnected;

    public static boolean isInternetAvailable() {
        return isConnected;
    }

    public void registerNetworkCallBack() throws NullPointerException {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Without a ConnectivityManager no callback is registered, so the flag stays false and the
        // LiveData never emits.
        if (connectivityManager == null)
            return;
        connectivityManager.registerNetworkCallback(
                builder.build(),
                new ConnectivityManager.NetworkCallback() {
                    // Counts live networks so that losing one of several does not report a
                    // disconnect: with Wi-Fi and mobile both up, losing Wi-Fi leaves the set
                    // non-empty and the state true.
                    private final Set<Network> networks = new HashSet<>();
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        networks.add(network);
                        if (!isConnected) {
                            isConnected = true;
                            // postValue is used so the update can come from the callback thread;
                            // only real flips are posted, so observers do not receive repeated
                            // values.
                            isNetworkConnected.postValue(true);
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        networks.remove(network);
                        if (isConnected && networks.isEmpty()) {
                            isConnected = false;
                            isNetworkConnected.postValue(false);
                        }
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                        // A capability change on any network also counts as connected, but the
                        // network is not added to the set.
                        if (!isConnected) {
                            isConnected = true;
                            isNetworkConnected.postValue(true);
                        }
                    }
                });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        isNetworkConnected = new MutableLiveData<>();
        registerNetworkCallBack();
    }

    public LiveData<Boolean> isNetworkConnected() {
        return isNetworkConnected;
    }
}
