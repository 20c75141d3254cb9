/*
 * Asks the system connectivity service for the active network and reports true only when one
 * exists and is connected.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * Tells whether the device has a network connection right now (any kind of network).
 */
public class HasInternetInteractor {

    @Inject
    public HasInternetInteractor() {
    }

    public boolean check(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service means no known network, so this case counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null here, which also counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
