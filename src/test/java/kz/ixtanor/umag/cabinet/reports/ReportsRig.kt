package kz.ixtanor.umag.cabinet.reports

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInRule
import java.util.Date
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.LastSelectedStore

/**
 * A tab opened as a user opens it: the app started and signed in for a paying company (the store it
 * selected is [StandInRule.store]), [seed] leaves what other screens would have left, then the tab is
 * chosen in the main screen's drawer. The rule is a first start (signedIn = false).
 */
fun <F : Any> StandInRule.openTab(tab: MainTab, seed: () -> Unit = {}): F {
    mainScreen()
    store = LastSelectedStore.getInstance().value!!
    seed()
    return drawerTab(tab)
}

/** The drawer's [tab], picked on the main screen, once it shows and its first load is answered. */
@Suppress("UNCHECKED_CAST")
fun <F : Any> StandInRule.drawerTab(tab: MainTab): F {
    main.binding.navigationView.menu.performIdentifierAction(tab.inMenuId(), 0)
    val fragment = waitFor(tab.name) { main.supportFragmentManager.findFragmentByTag(tab.fragmentTag())?.takeIf { it.isResumed } }
    // The tab's own first load is answered before a test applies its filters: a later answer would replace the list.
    waitForAppCalls()
    return fragment as F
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
