/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into system
 * notifications that open MainActivity. onMessageReceived hands the title and body to
 * sendNotification. That method builds a PendingIntent carrying the whole message, formats the
 * body through LinkedText, makes sure the notification channel exists and posts under an id taken
 * from the message data.
 */
package kz.ixtanor.umag.cabinet.firebase

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.utils.text.LinkedText
import kz.ixtanor.umag.cabinet.ui.main.MainActivity
import kz.umag.android.R

class UmagFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages have no notification part and produce nothing here.
        remoteMessage.notification?.let { message ->
            sendNotification(message.title, message.body, remoteMessage)
        }
    }

    private fun sendNotification(messageTitle: String?, messageBody: String?, remoteMessage: RemoteMessage) {
        val pendingIntent = setupPendingIntent(remoteMessage, messageTitle)
        val textBody = LinkedText.Default().plainString(messageBody ?: "")
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notification_umag_logo)
            .setColor(applicationContext.getCompatColor(R.color.notificationIconColor))
            .setStyle(NotificationCompat.BigTextStyle().bigText(textBody)
            )
            .setContentTitle(messageTitle)
            .setContentText(textBody)
            .setAutoCancel(true)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setVibrate(longArrayOf(1000, 1000))
            .setLights(Color.MAGENTA, 500, 1000)
            .setContentIntent(pendingIntent)
        // Messages without a notificationId entry all post under id 0, so each replaces the last
        // one shown; a value that is not an integer string makes toInt throw.
        val notificationId = remoteMessage.data["notificationId"]?.toInt() ?: 0
        // Makes sure the channel named in the builder exists before posting on API 26 and later.
        setupNotificationChannelWithManager()
            .notify(notificationId, notificationBuilder.build())
    }

    private fun setupPendingIntent(remoteMessage: RemoteMessage, title: String?): PendingIntent {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("notification_fragment", remoteMessage)
        intent.putExtra("notification_title", title)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE only exists from API 23, so older versions get just FLAG_ONE_SHOT.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        // A request code per message id keeps the PendingIntents of different messages from
        // matching one another, so each keeps its own extras; without a message id, the current
        // nanoTime string is hashed instead.
        val requestCode = (remoteMessage.messageId ?: System.nanoTime().toString()).hashCode()
        return PendingIntent.getActivity(this, requestCode, intent, pendingIntentFlag)
    }
}
