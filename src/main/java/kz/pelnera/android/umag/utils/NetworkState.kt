/*
 * Reports network connectivity behind an interface. The Android implementation passes its
 * ConnectivityManager to NetworkUtils.isNetworkAvailable on every call.
 */
package kz.pelnera.android.umag.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device is on a network.
 */
interface NetworkState {
    fun networkConnected(): Boolean

    class NetworkWithConnectivityManager(context: Context) : NetworkState {
        /**
         * Looked up once at construction, and the same manager is reused on each check.
         */
        private val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        override fun networkConnected(): Boolean = NetworkUtils.isNetworkAvailable(connectivityManager)
    }
}
