package kz.ixtanor.umag.cabinet

import android.view.Window
import backend.StandInRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.finances.main.payments.PaymentListFragment
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsActivity
import kz.ixtanor.umag.cabinet.nomenclature.scan
import kz.ixtanor.umag.cabinet.ui.main.dialog.force_update.ForceUpdateDialog
import kz.ixtanor.umag.cabinet.ui.main.dialog.gentle_update.GentleUpdateDialog
import kz.ixtanor.umag.cabinet.ui.main.dialog.no_stores.NoStoresLoadedDialog
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.base.webPages.InfoWebPageActivity
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.extensions.selectedStoreFlow
import kz.pelnera.android.umag.utils.Permissions
import kz.umag.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's jobs from the start, signed in as the seed user. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val host = StandInRule(signedIn = false)

    @Test
    fun aDrawerItemOpensItsTabWhoseKnowledgeItemShowsItsArticleAndTheSecondBackPressLeaves() {
        host.mainScreen()
        host.pickInDrawer(R.id.nav_payments)
        host.waitUntil { host.main.tab is PaymentListFragment && host.main.tab!!.isResumed }
        // The tab's tag must equal MainTab's tag for payments, which ties the shown tab to the
        // drawer item that was picked.
        assertEquals(MainTab.PAYMENTS.fragmentTag(), host.main.tab!!.tag)

        // The tab's knowledge item opens its article. The toolbar fills its menu from the window's
        // callback on a later frame, which doesn't come here; the test fills it the same way.
        val menu = host.main.binding.toolbar.menu
        host.main.window.callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        // onPreparePanel runs after the menu is created, and the visibility check is made only
        // after it.
        host.main.window.callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        assertTrue(menu.findItem(R.id.knowledge).isVisible)
        Thread.sleep(510) // the click guard
        menu.performIdentifierAction(R.id.knowledge, 0)
        host.follow(host.main, InfoWebPageActivity::class.java)

        // The first back press shows the pre-close toast and keeps the activity open; the second
        // press finishes it.
        host.main.onBackPressedDispatcher.onBackPressed()
        assertEquals(host.app.getString(R.string.pre_close_message), ShadowToast.getTextOfLatestToast())
        assertFalse(host.main.isFinishing)
        host.main.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.main.isFinishing)
    }

    @Test
    fun theStoreChosenInTheDrawerIsSelectedWithItsCompany() {
        host.mainScreen()
        val spinner = host.main.navHeaderBinding.spinnerStore
        // The adapter's second store; the stored selection must end up with its company id and
        // store id.
        val second = host.main.spinnerAdapter.getItem(1)!!
        spinner.setSelection(1)
        // The listener is called directly with position 1, so the selection is handled without
        // waiting for the spinner to report it.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 1, 1)

        // The stored selection is a pair of company id and store id.
        host.waitUntil { runBlocking { host.app.selectedStoreFlow().first() } == (second.companyId to second.id) }
        assertEquals(second.id, LastSelectedStore.getInstance().value!!.id)
    }

    @Test
    fun theDrawerShowsOnlyTheTabsThePermissionsAndTariffAllow() {
        // The permission is removed from the server's seed user before sign-in, so the drawer is
        // built without it and the nomenclature item is hidden.
        host.server.data().users[0].permissions.remove("perm:observe-product")
        host.mainScreen(tariff = "START")

        val menu = host.main.binding.navigationView.menu
        assertFalse(menu.findItem(R.id.nav_nomenclature).isVisible)
        assertTrue(menu.findItem(R.id.nav_debit).isVisible)
        // The first visible drawer item decides which tab opens first, and the tab's tag must
        // match it.
        val first = (0 until menu.size()).map { menu.getItem(it) }.first { it.isVisible }
        assertEquals(MainTab.getByInMenuId(first.itemId).fragmentTag(), host.main.tab!!.tag)
        assertFalse(Permissions(host.app).enableByTariff())
    }

    @Test
    fun anUnsupportedAppVersionMustBeUpdated() {
        // A supported version above the app's own forces the update. The test signs in through
        // setPaid and signInOnScreen, after the version is set on the server.
        host.server.data().clientVersions["supported"] = "99.0"
        host.server.setPaid("STANDARD")
        host.signInOnScreen()

        val dialog = host.waitFor("the forced update") {
            host.main.supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialog>().firstOrNull()
        }
        host.waitUntil { dialog.dialog?.isShowing == true }
        // The forced update dialog can't be cancelled, and no tab is open behind it.
        assertFalse(shadowOf(dialog.dialog!!).isCancelable)
        assertEquals(null, host.main.tab)
    }

    @Test
    fun anOutdatedAppVersionIsOfferedAnUpdateAndStillLoads() {
        // A newer latest version only offers the update; mainScreen still loads the screen.
        host.server.data().clientVersions["latest"] = "99.0"
        host.mainScreen()

        host.waitFor("the gentle update") {
            host.main.supportFragmentManager.fragments.filterIsInstance<GentleUpdateDialog>().firstOrNull()
        }
    }

    @Test
    fun storesThatFailToLoadAreLoadedAgainOnRetry() {
        val store = host.server.data().stores[0]
        val group = store.storeGroupId
        // Store group -1 makes the store load fail. The old group id is kept so it can be restored
        // before the retry.
        store.storeGroupId = -1
        host.server.setPaid("STANDARD")
        host.signInOnScreen()

        val dialog = host.waitFor("the no-stores dialog") {
            host.main.supportFragmentManager.fragments.filterIsInstance<NoStoresLoadedDialog>().firstOrNull()
        }
        store.storeGroupId = group
        // The retry runs after the group is restored, so the second load succeeds.
        host.tap(dialog.requireView().findViewById<android.view.View>(R.id.update)!!)
        host.waitUntil { host.main.tab?.isResumed == true }
        // Both stores are in the spinner after the retry.
        assertEquals(2, host.main.spinnerAdapter.count)
    }

    @Test
    fun aCodeTypedByAKeyboardScannerOpensItsProduct() {
        host.mainScreen()
        host.pickInDrawer(R.id.nav_nomenclature)
        host.waitUntil { host.main.tab?.tag == MainTab.NOMENCLATURE.fragmentTag() && host.main.tab!!.isResumed }
        // scan feeds the code to the main screen as a keyboard scanner would type it.
        host.scan(host.main, "4870000000011")
        val details = host.waitFor("the product") {
            shadowOf(host.main).nextStartedActivity?.takeIf { it.component?.className == NomenclatureDetailsActivity::class.java.name }
        }
        // The product opened must be nomenclature 1; 0 is only the default value returned when the
        // extra is missing.
        assertEquals(1L, details.getLongExtra("nomenclatureId", 0))
    }
}
