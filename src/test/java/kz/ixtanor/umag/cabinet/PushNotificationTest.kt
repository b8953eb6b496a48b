package kz.ixtanor.umag.cabinet

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import backend.ShellApi
import backend.StandInRule
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.firebase.UmagFirebaseMessagingService
import kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListFragment
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.extensions.setFCMToken
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The device registers its push token for the selected store; a message is shown as a
 * notification whose tap opens the notifications tab. Firebase's own token service can't run here:
 * the token is the one the app keeps once Firebase has given it.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val host = StandInRule(signedIn = false)

    @Test
    fun theDeviceRegistersAndAMessageOpensTheNotificationsTab() {
        runBlocking { host.app.setFCMToken("fcm-token-1") }
        host.mainScreen()
        host.waitUntil { ShellApi.state(host.server).pushDevices.values.any { it.registrationId == "fcm-token-1" } }

        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Поставка")
            putString("gcm.n.body", "Поставка принята")
        })
        Robolectric.setupService(UmagFirebaseMessagingService::class.java).onMessageReceived(message)
        val notifications = host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Поставка", shown.extras.getString("android.title"))

        host.deliver(shadowOf(shown.contentIntent).savedIntent)
        host.waitUntil { host.main.tab is PushNotificationListFragment }
        assertEquals(MainTab.PUSH_NOTIFICATIONS.fragmentTag(), host.main.tab!!.tag)
    }
}
