package kz.ixtanor.umag.cabinet.nomenclature

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import backend.StandInServer
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.extensions.setSelectedIp
import kz.pelnera.android.umag.extensions.setSelectedStore
import kz.pelnera.android.umag.pojos.store.Store
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in seed user with store 1 selected, on the stand-in server at the app's tester address.
 */
class NomenclatureSession : AutoCloseable {
    val server: StandInServer = StandInServer.start(0)
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        // Retrofit hands its callbacks to the main thread only on the host's VM ("Dalvik").
        System.setProperty("java.vm.name", "Dalvik")
        // A new process for each test: what the app keeps for the process is built anew.
        kz.pelnera.android.umag.freshAppState()
        val url = server.url().trimEnd('/')
        // The DataStore moves the shared preferences into itself on first use, so they are written after.
        runBlocking { context.setSelectedIp(url) }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("selectedIp", url).commit()
        val client = HttpClient.newHttpClient()
        val signIn = client.send(HttpRequest.newBuilder(URI.create(server.url() + "rest/cabinet/auth/signin"))
            .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("77011234567:Secret123".toByteArray()))
            .build(), HttpResponse.BodyHandlers.ofString())
        val token = StandInServer.GSON.fromJson(signIn.body(), JsonObject::class.java)["sessionToken"].asString
        val accountManager = AccountManager.get(context)
        val account = Account("77011234567", "kz.pelnera.android.umag")
        accountManager.addAccountExplicitly(account, null, Bundle().apply {
            putString("permissions", server.data().users[0].permissions.joinToString(","))
        })
        accountManager.setAuthToken(account, account.type, token)
        val stores = client.send(HttpRequest.newBuilder(URI.create(server.url() + "rest/cabinet/org/store/list"))
            .header("Authorization", token).build(), HttpResponse.BodyHandlers.ofString())
        val store = StandInServer.GSON.fromJson(stores.body(), Array<Store>::class.java).first { it.id == 1L }
        LastSelectedStore.getInstance().value = store
        runBlocking { context.setSelectedStore(store) }
    }

    /**
     * Runs the main looper, its clock going on with the real time, until [condition] gives a value;
     * network calls run on their own threads.
     */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    val nomenclature get() = backend.NomenclatureApi.state(server)

    override fun close() = server.stop()
}

/** The texts a person sees under [view], in layout order. */
fun texts(view: android.view.View): List<String> = when {
    view.visibility != android.view.View.VISIBLE -> emptyList()
    view is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Shows [fragment] in a plain app-themed activity, as a screen of the program would. */
fun <F : androidx.fragment.app.Fragment> show(fragment: F): F {
    val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** Clicks as a person does: the app drops a second click within 500 ms of the last one. */
fun click(view: android.view.View) {
    Thread.sleep(510)
    check(view.performClick()) { "no click listener on $view" }
}

/** Shows [sheet] over a plain app-themed activity. */
fun <D : androidx.fragment.app.DialogFragment> showSheet(sheet: D): D {
    val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    sheet.show(activity.supportFragmentManager, "sheet")
    activity.supportFragmentManager.executePendingTransactions()
    return sheet
}
