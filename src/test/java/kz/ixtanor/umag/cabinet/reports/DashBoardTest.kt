package kz.ixtanor.umag.cabinet.reports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.OperationsApi
import backend.SalesApi
import backend.StandInRule
import backend.StockApi
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.mainScreen
import kz.ixtanor.umag.cabinet.operations.sales.sale
import kz.ixtanor.umag.cabinet.operations.management.inventory.edit.EditInventoryActivity
import kz.ixtanor.umag.cabinet.reports.main.dash.DashBoardFragment
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListDialog
import kz.ixtanor.umag.cabinet.tab
import kz.pelnera.android.umag.utils.time.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard, the tab the app opens on after a sign-in, and its store picker: the week's
 * and today's figures, account balances, cash-box syncs and last documents of the selected stores.
 */
@RunWith(RobolectricTestRunner::class)
class DashBoardTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun dashboardShowsTheStoresFiguresAndOpensItsLatestDocument() {
        val now = System.currentTimeMillis()
        val debit = OperationsApi.Doc().apply {
            id = rig.server.data().nextId(); kind = "debits"; storeId = 1; state = "PRV"; docTime = now - 60_000
        }
        OperationsApi.state(rig.server).docs.add(debit)
        val inventory = StockApi.Inventory().apply { id = rig.server.data().nextId(); storeId = 1; createTime = now }
        StockApi.state(rig.server).inventories.add(inventory)

        // The seed dates its POS receipts by hours ago: today keeps only the latest (sale 35, 430), the
        // others go back by the hours since midnight, so that the figures don't depend on the time of day.
        val midnight = TimeUtils.getTodayTimeRange().first
        SalesApi.state(rig.server).run {
            (sales + refunds).forEach { if (it.id == 35L) it.time = maxOf(midnight, now - 60_000) else it.time -= now - midnight }
        }

        val fragment = dashboard()
        // Two milks sold in the sale editor for 900, then the dashboard pulled to refresh.
        rig.sale(pieces = 2, paid = 900)
        val swipe = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        rig.waitUntil { loaded(fragment) }
        val shown = texts(fragment.requireView())
        // Today: a sale at a POS of 430 at a cost of 350, and that one at a cost of 2 × 350.
        assertEquals("1330₸", shown[shown.indexOf("Revenue") + 1])
        assertEquals("280₸", shown[shown.indexOf("Profit") + 1])
        // The week's chart: sales of 1080, 780, 540, 970, 430 and 900 less a refund of 180.
        assertEquals(4520f, fragment.viewModel.model.chartEntries.value!!.sumOf { it.y.toDouble() }.toFloat())
        assertEquals("150000₸", shown[shown.indexOf("Касса1") + 2])
        assertEquals(2, list(fragment, R.id.syncs).adapter!!.itemCount)
        assertEquals(listOf("Инвентаризация№${inventory.id}", "Оприходование№${debit.id}"),
            shown.filter { it.contains("№") })

        // The latest document, a draft inventory, opens in its editor.
        rig.tap(rig.row(list(fragment, R.id.last_changes), 0))
        val editor = rig.waitFor("the inventory editor") {
            shadowOf(rig.main).nextStartedActivity?.takeIf { it.component?.className == EditInventoryActivity::class.java.name }
        }
        assertEquals(inventory.id, editor.getLongExtra("documentID", 0))
    }

    @Test
    fun theStorePickerAddsASecondStoresAccountsAndCashBoxes() {
        val fragment = dashboard()
        shadowOf(rig.main).clickMenuItem(R.id.show_stores_list)
        val picker = rig.waitFor("the store picker") {
            fragment.childFragmentManager.fragments.filterIsInstance<StoresListDialog>().firstOrNull()
                ?.childFragmentManager?.fragments?.firstOrNull()?.view
        }
        val stores = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        rig.tap(rig.row(stores, 1).findViewById<View>(R.id.check_box)!!)
        rig.tap(picker.rootView.findViewById<View>(R.id.show)!!)

        val model = fragment.viewModel.model
        rig.waitUntil { model.selectedStoreIds.size == 2 && loaded(fragment) }
        val shown = texts(fragment.requireView())
        assertEquals("60000₸", shown[shown.indexOf("Касса3") + 2])
        assertEquals(3, list(fragment, R.id.syncs).adapter!!.itemCount)
    }

    /** The seed user signs in and the app opens on the dashboard with the selected store's figures. */
    private fun dashboard(): DashBoardFragment {
        rig.mainScreen()
        val fragment = rig.main.tab as DashBoardFragment
        rig.waitUntil { loaded(fragment) }
        return fragment
    }

    private fun loaded(fragment: DashBoardFragment) = fragment.viewModel.model.run {
        statisticsLoaded && todayStatsLoaded && accountsLoaded && cashBoxSyncsLoaded && lastChangesLoaded
    }

    private fun list(fragment: DashBoardFragment, id: Int) = fragment.requireView().findViewById<RecyclerView>(id)!!
}
