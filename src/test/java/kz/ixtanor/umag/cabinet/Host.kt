package kz.ixtanor.umag.cabinet

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import kz.pelnera.android.umag.extensions.setSelectedIp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the tests and the start command share: the stand-in server on 127.0.0.1 as the app's tester
 * address, and the host's part of the run (the main looper, the activities the app starts).
 */
class Host : AutoCloseable {
    val server: StandInServer = StandInServer.start(0)
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        runBlocking { context.setSelectedIp(server.url().trimEnd('/')) }
    }

    /** Runs the main looper until [condition] gives a value; network calls run on their own threads. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity the given one started last, as the host would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent = waitFor("an activity started from ${from.javaClass.simpleName}") {
            shadowOf(from).nextStartedActivity
        }
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    override fun close() = server.stop()

    companion object {
        /** The texts a person sees on the screen, in layout order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
