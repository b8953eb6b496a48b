package backend

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.selectedStoreIdTakeFirst
import kz.pelnera.android.umag.extensions.setSelectedStore
import kz.pelnera.android.umag.freshAppState
import kz.pelnera.android.umag.pojos.store.Store
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server on a free port, the app pointed at it by its tester address, a signed-in
 * account of the seed's owner and the first store selected, as the app's start leaves them.
 */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer
    lateinit var store: Store
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val state: OrganizationsApi.State get() = OrganizationsApi.state(server)

    override fun before() {
        // Retrofit hands its answers to the main thread only where the VM is Android's.
        System.setProperty("java.vm.name", "Dalvik")
        server = StandInServer.start(0)
        // Each test is a fresh start of the app: what it keeps for the process is built anew.
        freshAppState()
        // The app's DataStore moves the default preferences into itself when first read; the
        // tester address is set after that, as the app's own setting screen would.
        runBlocking { app.selectedStoreIdTakeFirst() }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("selectedIp", server.url().removeSuffix("/")).commit()
        val account = Account("77011234567", "kz.pelnera.android.umag")
        val accountManager = AccountManager.get(app)
        accountManager.addAccountExplicitly(account, "Secret123", null)
        accountManager.setAuthToken(account, account.type, signIn())
        store = runBlocking {
            StoreRepository(app).getStores().filterIsInstance<Response.Success<List<Store>>>().first().data.first()
        }
        runBlocking { app.setSelectedStore(store) }
        LastSelectedStore.getInstance().value = store
    }

    override fun after() {
        server.stop()
    }

    private fun signIn(): String {
        val basic = Base64.getEncoder().encodeToString("77011234567:Secret123".toByteArray())
        val request = HttpRequest.newBuilder(URI.create(server.url() + "rest/cabinet/auth/signin"))
            .header("Authorization", "Basic $basic").build()
        val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(body).asJsonObject["sessionToken"].asString
    }

    /**
     * A tap as a user makes it: the app's double-tap guards ignore a tap within half a second of
     * the last one (on the looper's clock or the wall clock) or of the start.
     */
    fun tap(view: View) {
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Lays the list out and gives the row's view. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs the main looper, its clock moving on as the app's delays expect, until the condition
     * holds, while the app's calls reach the server.
     */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}
