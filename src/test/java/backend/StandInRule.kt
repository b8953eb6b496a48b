package backend

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManagerInitializer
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
import kz.pelnera.android.umag.extensions.setSelectedIp
import kz.pelnera.android.umag.extensions.setSelectedStore
import kz.pelnera.android.umag.freshAppState
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.rest.ApiUtils
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The stand-in server on a free port, the app pointed at it by its tester address and, unless
 * [signedIn] is false (a first start), a signed-in account of the seed's owner and the first store
 * selected, as the app's start leaves them. The host's parts that Robolectric leaves out (the
 * account authenticator's call, Retrofit's main-thread answers) are the shadows that
 * src/test/resources/robolectric.properties names for every test.
 */
class StandInRule(private val signedIn: Boolean = true) : ExternalResource() {
    lateinit var server: StandInServer
    lateinit var store: Store
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val state: OrganizationsApi.State get() = OrganizationsApi.state(server)

    override fun before() {
        server = StandInServer.start(0)
        // Each test is a fresh start of the app: what it keeps for the process is built anew.
        freshAppState()
        // The host's start of the initializers the manifest names for androidx.startup, which
        // Robolectric leaves out: WorkManager's.
        WorkManagerInitializer().create(app)
        // The tester address, where the app's own setting (ChooseIPDialog) keeps it.
        runBlocking { app.setSelectedIp(server.url().removeSuffix("/")) }
        if (!signedIn) return
        val account = Account("77011234567", "kz.pelnera.android.umag")
        val accountManager = AccountManager.get(app)
        // The permissions the app's first load keeps on the account (the screens read them there),
        // one a line as UserPermissionsDeserializer writes them.
        val permissions = server.data().users[0].permissions.joinToString("\n")
        accountManager.addAccountExplicitly(account, "Secret123", Bundle().apply { putString("permissions", permissions) })
        accountManager.setAuthToken(account, account.type, signIn())
        store = runBlocking {
            StoreRepository(app).getStores().filterIsInstance<Response.Success<List<Store>>>().first().data.first()
        }
        runBlocking { app.setSelectedStore(store) }
        LastSelectedStore.getInstance().value = store
    }

    override fun after() {
        // The app's calls under way (and those their answers start) are answered and handled before
        // the server stops: a call cut off would take the app's error path (a dialog, a log-out) in
        // the next test.
        var quiet = 0
        waitFor("the app's calls") {
            quiet = if (appCalls.runningCallsCount() + appCalls.queuedCallsCount() == 0) quiet + 1 else 0
            quiet.takeIf { it >= 5 }
        }
        // The screens end with the test, as with the host's process: their collectors stop and
        // can't recreate a screen of this test during the next one.
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    private fun signIn(): String {
        val basic = Base64.getEncoder().encodeToString("77011234567:Secret123".toByteArray())
        val request = HttpRequest.newBuilder(URI.create(server.url() + "rest/cabinet/auth/signin"))
            .header("Authorization", "Basic $basic").build()
        val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(body).asJsonObject["sessionToken"].asString
    }

    /** A tap as a user makes it, past the app's double-tap guards ([pastClickGuards]). */
    fun tap(view: View) {
        pastClickGuards()
        view.performClick()
    }

    /**
     * Lets the half second pass in which the app's double-tap guards ignore a tap after the last
     * one: the app reads the time on the looper's clock (which only idling moves), wall clock aside.
     */
    fun pastClickGuards() {
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private var launched: ActivityController<out Activity>? = null
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The launcher activity as it is now (the app recreates it, e.g. when it takes the user's language). */
    val launcher: Activity get() = launched!!.get()

    /** Launches the app's launcher activity, as the host's home screen does. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launched = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        controllers += launched!!
        return launcher
    }

    /** Hands [intent] to the launcher activity running on top, as the host does (onNewIntent). */
    fun deliver(intent: Intent) {
        launched!!.newIntent(intent)
    }

    /** Starts the activity of [type] that [from] asked for next, as the host would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent = waitFor("${type.simpleName}") { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
    }

    /** Lays the list out and gives the row's view. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs the main looper, its clock moving on as the app's delays expect, until [condition] gives
     * a value, while the app's calls reach the server.
     */
    fun <T : Any> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun waitUntil(condition: () -> Boolean) {
        waitFor("the condition") { condition().takeIf { it } }
    }

    /** The calls of the app's HTTP client, under way and queued. */
    val appCalls get() = (ApiUtils.withClient(app).callFactory() as OkHttpClient).dispatcher

    /** Waits until the app's calls under way and queued are answered (a later answer would replace what a test sets). */
    fun waitForAppCalls() = waitUntil { appCalls.runningCallsCount() == 0 && appCalls.queuedCallsCount() == 0 }
}

/** The texts a person sees in [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
