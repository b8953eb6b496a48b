/*
 * Decides whether the device is offline. It also decides whether a network error came from being
 * offline rather than from the server.
 */
package kz.pelnera.android.umag.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.ConnectException
import java.net.UnknownHostException

object NetworkUtils {

    fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean {
        // From API 23 a network counts as available only if it is active, has capabilities and
        // uses WiFi, cellular, Ethernet or Bluetooth transport. Older versions ask the active
        // NetworkInfo.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or null capabilities, gives false right away.
            val network = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
            actNw.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                    else -> false
                }
            }
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    fun isDisconnectedFromNetwork(connectivityManager: ConnectivityManager): Boolean {
        return !isNetworkAvailable(connectivityManager)
    }

    /**
     * Both conditions must hold. An UnknownHostException while WiFi is connected returns false, so
     * it is treated as an ordinary failure and not as a lost connection.
     */
    fun isNoConnectionException(t: Throwable, connectivityManager: ConnectivityManager): Boolean {
        return (t is ConnectException || t is UnknownHostException)
                && isDisconnectedFromNetwork(connectivityManager)
    }
}
