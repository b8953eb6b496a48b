/*
 * Creates the app's single high-importance notification channel on Android 8.0 and later and
 * fetches the NotificationManager that callers such as the messaging service post to. The channel
 * id comes from a string resource, so any notification builder must use that same resource id or
 * its posts will not land in this channel.
 */
package kz.ixtanor.umag.cabinet.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import kz.umag.android.R

fun Context.setupNotificationChannel() {
    notificationChannel(notificationManager())
}

fun Context.setupNotificationChannelWithManager(): NotificationManager {
    val manager = notificationManager()
    notificationChannel(manager)
    return manager
}

fun Context.notificationManager(): NotificationManager =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The non-null assertion throws if the system returns no NotificationManager for the
        // class.
        this.getSystemService(NotificationManager::class.java)!!
    } else {
        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

fun Context.notificationChannel(notificationManager: NotificationManager) {
    // Channels exist only from API 26, so on older versions nothing is created.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelId =
            getString(R.string.default_notification_channel_id)
        val channel = NotificationChannel(
            channelId,
            getString(R.string.label_all_push_notifications),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
    }
}
