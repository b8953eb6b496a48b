package kz.ixtanor.umag.cabinet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.ui.login.LoginActivity
import kz.ixtanor.umag.cabinet.ui.main.MainActivity
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.extensions.setSelectedIp
import kz.pelnera.android.umag.rest.RetrofitInstance
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * What the tests and the start command share: the stand-in server on 127.0.0.1 as the app's tester
 * address, and the host's part of the run (the main looper, the activities the app starts).
 */
class Host : AutoCloseable {
    val server: StandInServer = StandInServer.start(0)
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        freshProcess()
        if (System.getenv("SHELL_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        runBlocking { context.setSelectedIp(server.url().trimEnd('/')) }
    }

    /** Runs the main looper until [condition] gives a value; network calls run on their own threads. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The next intent [from] started for an activity of [type] (others, such as permission requests, are passed over). */
    fun started(from: Activity, type: Class<out Activity>): Intent =
        waitFor("${type.simpleName} started from ${from.javaClass.simpleName}") {
            shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }
        }

    /** Starts the activity of [type] that [from] asked for, as the host would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A =
        Robolectric.buildActivity(type, started(from, type)).setup().get()

    private var launched: ActivityController<MainActivity>? = null

    /** The main screen as it is now: the app recreates it, e.g. when it takes the user's language. */
    val main: MainActivity get() = launched!!.get()

    /** Launches the app's launcher activity, as the host's home screen does. */
    fun launch(): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        check(intent.component?.className == MainActivity::class.java.name) { "launcher is ${intent.component}" }
        launched = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return main
    }

    /** Signs in on the login screen the launcher leads to; gives the main screen once its stores are in. */
    fun signIn(phone: String = SEED_PHONE, password: String = SEED_PASSWORD): MainActivity {
        val main = launch()
        val login = follow(main, LoginActivity::class.java)
        login.binding.inputPhone.setText(phone)
        login.binding.inputPassword.setText(password)
        click(login.binding.signInButton)
        waitFor("sign-in") { login.isFinishing.takeIf { it } }
        return main
    }

    /**
     * Lets the app finish its settings writes before the test ends: DataStore runs each write's
     * change on its caller's dispatcher, often the main thread, and a write left waiting for a main
     * thread that is gone would hold up every later write in this process.
     */
    override fun close() {
        val done = GlobalScope.async(Dispatchers.IO) { context.setSelectedIp(server.url().trimEnd('/')) }
        waitFor("the app's settings writes") { done.isCompleted.takeIf { it } }
        server.stop()
    }

    /**
     * Each test is a new start of the app, but Robolectric runs them in one process: the app's
     * process-wide singletons from an earlier test (holding that test's application) are dropped.
     */
    private fun freshProcess() {
        listOf(
            RetrofitInstance::class.java to "instance",
            LastSelectedStore::class.java to "instance",
            TokenStatusLiveData::class.java to "instance",
        ).forEach { (type, field) ->
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    companion object {
        /** The seed user (stubs/backend/seed.json) without the country code the phone field shows. */
        const val SEED_PHONE = "7011234567"
        const val SEED_PASSWORD = "Secret123"

        /** Clicks as a person does: the app drops a second click within 500 ms of the last one. */
        fun click(view: View) {
            Thread.sleep(510)
            check(view.performClick()) { "no click listener on $view" }
        }

        /** The texts a person sees on the screen, in layout order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
