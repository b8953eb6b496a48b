package kz.ixtanor.umag.cabinet.nomenclature

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.nomenclature.main.NomenclaturesListFragment
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsActivity
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.robolectric.Shadows.shadowOf

/** What the nomenclature jobs leave on the stand-in server. */
val StandInRule.nomenclature get() = backend.NomenclatureApi.state(server)

/** The nomenclature tab, chosen in the drawer after a first start and sign-in (the rule is signedIn = false). */
fun StandInRule.nomenclatureTab(): NomenclaturesListFragment = openTab(MainTab.NOMENCLATURE)

/** The tab's add button and its option at [index] (0 product, 1 package, 2 service): the editor it starts. */
fun <A : Activity> StandInRule.addFromTheTab(index: Int, type: Class<A>): A {
    tap(nomenclatureTab().viewBinding.toggleButton)
    val options = shadowOf(app).latestPopupWindow.contentView.findViewById<ViewGroup>(kz.pelnera.android.umag.R.id.root)!!
    tap(options.getChildAt(index).findViewById<View>(kz.pelnera.android.umag.R.id.fabOptionButton)!!)
    return follow(main, type)
}

/** The details of the tab's product named [name], opened by a tap on its row. */
fun StandInRule.detailsOf(name: String): NomenclatureDetailsActivity {
    val rows = nomenclatureTab().viewBinding.recyclerView
    tap(waitFor(name) { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { texts(it).contains(name) } })
    return follow(main, NomenclatureDetailsActivity::class.java)
}

/** A tap on the main screen's toolbar item, as a user makes it. */
fun StandInRule.menu(id: Int) {
    pastClickGuards()
    shadowOf(main).clickMenuItem(id)
}

/** The toolbar's search: [query] typed and submitted. */
fun StandInRule.search(query: String) {
    menu(R.id.search)
    waitFor("the search field") { main.findViewById<SearchView>(kz.pelnera.android.umag.R.id.searchV2) }.setQuery(query, true)
}

/** A code typed key by key by a keyboard scanner into [screen], which takes it once typing stops. */
fun StandInRule.scan(screen: Activity, code: String) {
    code.forEach { digit ->
        val keyCode = KeyEvent.KEYCODE_0 + (digit - '0')
        screen.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    }
}
