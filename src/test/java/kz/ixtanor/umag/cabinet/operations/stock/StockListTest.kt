/*
 * Exercises the stock tab through its view model and its views. Filters and search are driven
 * through the model's methods, and sort and scan through the tab's buttons. Every result is read
 * back from the model's row list as barcodes. Server data is changed inside openTab's block, so
 * the first load already sees it. The sortSheet helper waits for the sheet fragment to be resumed
 * before any of its views are touched. The last test ends the server session and checks that the
 * app signs out.
 */
package kz.ixtanor.umag.cabinet.operations.stock

import kz.ixtanor.umag.cabinet.reports.openTab
import android.accounts.AccountManager
import android.view.View
import com.journeyapps.barcodescanner.CaptureActivity
import backend.NomenclatureApi
import backend.StandInRule
import java.math.BigDecimal
import java.util.Date
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListFragment
import kz.ixtanor.umag.cabinet.operations.main.stock.sort.StockProductListSortFragment
import kz.ixtanor.umag.cabinet.operations.management.stock.ProductOverviewActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stock tab, opened from the drawer: the store's stock, its totals, the zero-stock filter, sort, type sheet and search; a row opens its history. */
@RunWith(RobolectricTestRunner::class)
class StockListTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun stockIsFilteredSortedSearchedAndTotalled() {
        OperationsRig(rig)
        val fragment = rig.openTab<StockProductListFragment>(MainTab.STOCK) {
            // Sugar's stock in the current store is set to zero, so the default load, which leaves
            // zeros out, shows only milk and bread.
            NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, SUGAR.toString()).stock[rig.store.id] = BigDecimal.ZERO
        }
        val vm = fragment.viewModel
        // A lambda, so each waitUntil reads the list as it is at that moment.
        val shown = { vm.model.list.map { it!!.barcode } }

        // Zero stock left out, by quantity ascending: milk 20, bread 40; at cost 20 × 350 + 40 × 120.
        rig.waitUntil { shown() == listOf(MILK, BREAD) }
        // compareTo ignores BigDecimal scale, where equals would not; 20 × 350 + 40 × 120 = 7000 +
        // 4800 = 11800.
        rig.waitUntil { vm.model.stockTotalSum.value?.sumArrivalCost?.compareTo(BigDecimal(11800)) == 0 }
        // With zeros included and ascending quantity, sugar's 0 comes before milk's 20 and bread's
        // 40.
        vm.onApplyFilters(hashMapOf("includeZeros" to true, "sortField" to "quantity", "sortType" to "asc"))
        rig.waitUntil { shown() == listOf(SUGAR, MILK, BREAD) }

        // The query matches only the bread, whose row is then tapped to open its history with its
        // barcode.
        vm.searchByQuery("хлеб")
        rig.waitUntil { shown() == listOf(BREAD) }
        rig.tap(rig.row(fragment.viewBinding.recyclerView, 0))
        // nextStartedActivity takes the intent off the shadow's queue, so the scanner check below
        // sees the next start.
        val next = shadowOf(rig.main).nextStartedActivity
        assertEquals(ProductOverviewActivity::class.java.name, next.component!!.className)
        assertEquals(BREAD, next.getLongExtra("barcode", 0))
        // An empty query brings back all three products for the sort checks below.
        vm.searchByQuery("")

        // The search field's scan button opens the camera scanner.
        rig.tap(fragment.viewBinding.searchField.findViewById<View>(kz.pelnera.android.umag.R.id.ivEndIcon)!!.also { assertTrue(it.isShown) })
        assertEquals(CaptureActivity::class.java.name, shadowOf(rig.main).nextStartedActivity.component!!.className)

        // The sort button turns the order and offers the product types: all of them, then weighed ones.
        rig.tap(fragment.viewBinding.layoutFilters!!.buttonSort)
        // With the order turned, the list runs by descending quantity: bread 40, milk 20, sugar 0.
        rig.tap(sortSheet(fragment).findViewById<View>(R.id.sortByAll)!!)
        rig.waitUntil { shown() == listOf(BREAD, MILK, SUGAR) }
        rig.tap(fragment.viewBinding.layoutFilters!!.buttonSort)
        // Of the three products, only sugar is left by the weighed type.
        rig.tap(sortSheet(fragment).findViewById<View>(R.id.sortByWeight)!!)
        rig.waitUntil { shown() == listOf(SUGAR) }
    }

    /** A category takes in its subcategories' products; the inactive period leaves out what a document changed since. */
    @Test
    fun categoryAndInactivePeriodNarrowTheStock() {
        val ops = OperationsRig(rig)
        val nom = NomenclatureApi.state(rig.server)
        lateinit var dairy: NomenclatureApi.Category
        // The categories and the debit are set up before the first load.
        val fragment = rig.openTab<StockProductListFragment>(MainTab.STOCK) {
            // Milk goes in a child of dairy, so filtering on dairy's id has to reach it through
            // the parent.
            dairy = category("Молочное", null)
            val milks = category("Молоко", dairy.id)
            nom.categories += listOf(dairy, milks)
            nom.byCode(rig.store.storeGroupId, MILK.toString()).categoryId = milks.id
            // A provided debit of one bread, made now, is the change the inactive-period filter
            // leaves out.
            ops.draft("debits", BREAD, 1).state = "PRV"
        }
        val vm = fragment.viewModel
        // A set, since this test checks which products are shown and not their order.
        val shown = { vm.model.list.map { it!!.barcode }.toSet() }
        rig.waitUntil { shown() == setOf(MILK, BREAD, SUGAR) }

        // The category filter alone: only milk, which sits in dairy's subcategory.
        vm.onApplyFilters(hashMapOf("product.categoryId" to dairy.id))
        rig.waitUntil { shown() == setOf(MILK) }
        // dateFrom an hour back: bread, changed by the debit since then, drops out, while milk and
        // sugar stay; the category filter from the call before is not kept.
        vm.onApplyFilters(hashMapOf("dateFrom" to Date(System.currentTimeMillis() - 3_600_000)))
        rig.waitUntil { shown() == setOf(MILK, SUGAR) }
    }

    /** A session the server ended logs the user out while the sort sheet is open. */
    @Test
    fun anEndedSessionLogsOutWithTheSortSheetOpen() {
        OperationsRig(rig)
        val fragment = rig.openTab<StockProductListFragment>(MainTab.STOCK)
        rig.tap(fragment.viewBinding.layoutFilters!!.buttonSort)
        // Waits for the sheet to be resumed; the view it returns is not needed here.
        sortSheet(fragment)
        val accounts = AccountManager.get(rig.app)
        // single fails unless exactly one account of the app's type is signed in.
        val account = accounts.getAccountsByType("kz.pelnera.android.umag").single()
        // The server ends the session of the token the app holds, so the app's next request meets
        // an ended session.
        rig.server.data().endSession(accounts.peekAuthToken(account, account.type))

        // The search makes that next request.
        fragment.viewModel.searchByQuery("хлеб")
        // Sign-out is seen as the account being removed and the main activity finishing.
        rig.waitUntil { accounts.getAccountsByType(account.type).isEmpty() && rig.main.isFinishing }
    }

    /**
     * Ids come from the server's counter so they don't clash with existing ones; a null parent
     * makes a top-level category.
     */
    private fun category(name: String, parent: Long?) = NomenclatureApi.Category().apply {
        id = rig.server.data().nextId()
        storeGroupId = rig.store.storeGroupId
        this.name = name
        parentId = parent
    }

    private fun sortSheet(fragment: StockProductListFragment): View {
        // Waits for the sheet to be resumed so that its view exists; requireView throws before
        // then.
        rig.waitUntil {
            fragment.childFragmentManager.fragments.any { it is StockProductListSortFragment && it.isResumed }
        }
        // last() takes the newest sheet when several were opened, as with the first test's two
        // sort taps.
        return fragment.childFragmentManager.fragments.filterIsInstance<StockProductListSortFragment>().last().requireView()
    }
}
