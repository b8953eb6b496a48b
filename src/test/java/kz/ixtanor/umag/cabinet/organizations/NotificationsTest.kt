package kz.ixtanor.umag.cabinet.organizations

import backend.StandInRule
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListFragment
import kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsActivity
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushDevice
import kz.ixtanor.umag.cabinet.organizations.repository.PushNotificationRepository
import kz.pelnera.android.umag.base.repository.response.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications tab and a notification's details, and the device's push registration. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun listOpensDetailsWhichMarkTheNotificationRead() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PushNotificationListFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        rig.waitUntil { list.adapter?.itemCount == 2 }

        rig.tap(rig.row(list, 0))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, intent.component!!.className)
        assertFalse(rig.state.notifications.single { it.id == 1L }.read)

        Robolectric.buildActivity(NotificationDetailsActivity::class.java, intent).setup()
        rig.waitUntil { rig.state.notifications.single { it.id == 1L }.read }
    }

    @Test
    fun deviceIsRegisteredThenUnregistered() {
        val repository = PushNotificationRepository(rig.app)
        val properties = mapOf("platform" to "ANDROID", "registrationId" to "token-1", "appVersion" to "2.26.2")
        val device = runBlocking {
            repository.registerDevice(rig.store.id, properties).filterIsInstance<Response.Success<PushDevice>>().first().data
        }
        val devices = backend.ShellApi.state(rig.server).pushDevices
        assertTrue(devices.containsKey(device.id))

        var done = false
        repository.unregisterDevice(device.id) { done = true }
        rig.waitUntil { done }
        assertFalse(devices.containsKey(device.id))
    }
}
