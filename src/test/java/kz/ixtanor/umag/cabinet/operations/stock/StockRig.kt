package kz.ixtanor.umag.cabinet.operations.stock

import androidx.fragment.app.Fragment
import backend.StandInRule
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService
import kz.ixtanor.umag.cabinet.pickInDrawer
import kz.ixtanor.umag.cabinet.tab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.rest.ApiUtils

/** The app's own inventory calls, for the documents that other screens would have left. */
fun StandInRule.inventoryService(): InventoryService = ApiUtils.withClient(app).create(InventoryService::class.java)

const val MILK = 4870000000011
const val BREAD = 4870000000028
const val SUGAR = 4870000000035

/**
 * reports' openTab with a step before the tab: after a first start's sign-in on screen, the store the
 * app selected is [StandInRule.store], [seed] leaves there what other screens would have left, then
 * the drawer opens [tab] and its first load is answered. The rule is a first start (signedIn = false).
 */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> StandInRule.openTabAfter(tab: MainTab, seed: () -> Unit = {}): F {
    mainScreen()
    store = LastSelectedStore.getInstance().value!!
    seed()
    pickInDrawer(tab.inMenuId())
    val fragment = waitFor(tab.name) { main.tab?.takeIf { it.tag == tab.fragmentTag() && it.isResumed } }
    waitForAppCalls()
    return fragment as F
}
