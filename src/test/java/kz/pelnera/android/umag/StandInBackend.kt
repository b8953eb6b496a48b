package kz.pelnera.android.umag

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.preference.PreferenceManager
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import kz.pelnera.android.umag.extensions.dataStore
import kz.pelnera.android.umag.rest.RetrofitInstance
import kz.pelnera.android.umag.utils.constants.Keys
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: starts the stand-in backend on a free local port and points the app at it through
 * its tester address setting, signed in as the seed user with a store of the seed selected.
 */
object StandInBackend {
    private const val ACCOUNT_TYPE = "kz.pelnera.android.umag"

    fun start(context: Context, storeId: Long = 1): StandInServer {
        freshAppState()
        val server = StandInServer.start(0)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("selectedIp", server.url().removeSuffix("/")).commit()
        val user = server.data().userByPhone("77011234567")
        val account = Account(user.firstName, ACCOUNT_TYPE)
        AccountManager.get(context).apply {
            addAccountExplicitly(account, user.password, null)
            setAuthToken(account, ACCOUNT_TYPE, server.data().newSession(user).token)
        }
        val store = server.data().store(storeId)
        runBlocking {
            context.dataStore.edit {
                it[Keys.DataStorePreferenceKeys.CURRENT_STORE_ID] = store.id
                it[Keys.DataStorePreferenceKeys.COMPANY_ID] = store.companyId
            }
        }
        return server
    }

    /** Runs the main looper until the condition holds, while background calls go on. */
    fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/**
 * The app keeps some objects once per process (its Retrofit, its settings DataStore, FileProvider's
 * roots), made with the first test's context and folders; each test starts without them.
 */
fun freshAppState() {
    RetrofitInstance::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    val settings = Class.forName("kz.pelnera.android.umag.extensions.ContextExtKt")
        .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
    settings.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(settings, null)
    val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (roots.get(null) as MutableMap<*, *>).clear()
}
