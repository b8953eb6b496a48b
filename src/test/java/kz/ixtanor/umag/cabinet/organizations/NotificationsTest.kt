package kz.ixtanor.umag.cabinet.organizations

import backend.ShellApi
import backend.StandInRule
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListFragment
import kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsActivity
import kz.ixtanor.umag.cabinet.pickInDrawer
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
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

    /** The device registered at start (PushNotificationTest) is unregistered when the user logs out from the drawer. */
    @Test
    fun deviceIsRegisteredThenUnregisteredAtLogout() {
        runBlocking { rig.app.setFCMToken("token-1") }
        rig.mainScreen()
        val devices = ShellApi.state(rig.server).pushDevices
        // The registration the app keeps (the one its logout removes) once the server has it.
        val kept = rig.waitFor("the kept registration") {
            runBlocking { rig.app.pushDeviceRegId() }.takeIf { devices[it]?.registrationId == "token-1" }
        }

        rig.pickInDrawer(R.id.logout)
        val confirm = rig.waitFor("the logout question") {
            rig.main.supportFragmentManager.fragments.filterIsInstance<ConfirmationModalDialog>().firstOrNull()
        }
        rig.tap(confirm.requireView().findViewById<android.view.View>(R.id.buttonSubmit)!!)
        rig.waitUntil { kept !in devices }
    }
}
