package kz.ixtanor.umag.cabinet.reports

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.StandInRule
import java.util.Date
import kz.pelnera.android.umag.utils.Permissions
import org.robolectric.Robolectric

/**
 * A report tab shown in an activity as the main screen shows its tabs, with the signed-in user's
 * permissions stored on the account as the app's start stores them.
 */
fun <F : Fragment> StandInRule.show(fragment: F): F {
    Permissions(app).refreshPermissions(server.data().user(1).permissions.joinToString(","))
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    waitUntil { fragment.isResumed }
    return fragment
}

/** The filters the date filter applies for the last seven days. */
fun lastWeek(): HashMap<String, Any> {
    val now = System.currentTimeMillis()
    return hashMapOf("from" to Date(now - 7 * 24 * 3600_000L), "to" to Date(now))
}

/** The texts a person sees on the screen, in layout order, without spaces (amounts group digits with them). */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString().replace(Regex("\\s"), ""))
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
