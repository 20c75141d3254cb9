/*
 * Reports the device's connectivity to the shared ApplicationSession whenever this receiver gets a
 * broadcast, keeping one flag for Wi-Fi and one for any active network.
 */
package com.eldavik.ncpmobile.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.eldavik.ncpmobile.sessions.ApplicationSession
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class WifiStateReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var applicationSession: ApplicationSession

    override fun onReceive(context: Context, intent: Intent?) {
        // The Dagger base class injects the fields here, so applicationSession is only usable
        // after this call.
        super.onReceive(context, intent)

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null NetworkInfo counts as disconnected, so each flag is false when the platform has
        // no info for that network.
        applicationSession.setWifiConnected(networkInfo != null && networkInfo.isConnected)
        applicationSession.setAnyNetworkConnected(activeNetworkInfo != null && activeNetworkInfo.isConnected)
    }
}
