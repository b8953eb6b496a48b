package kz.ixtanor.umag.cabinet.organizations

import backend.ShellApi
import backend.StandInRule
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListFragment
import kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsActivity
import kz.ixtanor.umag.cabinet.organizations.repository.PushNotificationRepository
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.extensions.pushDeviceRegId
import kz.pelnera.android.umag.extensions.setFCMToken
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications tab and a notification's details, and the device's push registration. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun listOpensDetailsWhichMarkTheNotificationRead() {
        val fragment = rig.openTab<PushNotificationListFragment>(MainTab.PUSH_NOTIFICATIONS)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        rig.waitUntil { list.adapter?.itemCount == 2 }

        rig.tap(rig.row(list, 0))
        assertFalse(rig.state.notifications.single { it.id == 1L }.read)
        rig.follow(rig.main, NotificationDetailsActivity::class.java)
        rig.waitUntil { rig.state.notifications.single { it.id == 1L }.read }
    }

    /**
     * The unregistering the app's logout asks for (MainViewModel.logout). Logout does not wait for it,
     * so the server may end the session first; the call itself is checked here, after a sign-in on
     * screen whose start registered the device (PushNotificationTest).
     */
    @Test
    fun theRegisteredDeviceIsUnregistered() {
        runBlocking { rig.app.setFCMToken("token-1") }
        rig.mainScreen()
        val devices = ShellApi.state(rig.server).pushDevices
        val kept = rig.waitFor("the kept registration") {
            runBlocking { rig.app.pushDeviceRegId() }.takeIf { devices[it]?.registrationId == "token-1" }
        }

        var done = false
        PushNotificationRepository(rig.app).unregisterDevice(kept) { done = true }
        rig.waitUntil { done }
        assertFalse(kept in devices)
    }
}
