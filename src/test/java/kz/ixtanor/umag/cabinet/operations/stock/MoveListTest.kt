/*
 * Drives the moves tab against the rule's server. One transfer document is created through the
 * app's own service before the tab opens. The tab's add button then creates a second one and opens
 * its editor. The first document is deleted and then restored through the selection menu. Each
 * step is checked two ways: on the server's transfers list, whose state goes from DRF to DEL and
 * back, and on the view model's row list.
 */
package kz.ixtanor.umag.cabinet.operations.stock

import kz.ixtanor.umag.cabinet.reports.openTab
import backend.StandInRule
import backend.StockApi
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.main.move.MovementListFragment
import kz.ixtanor.umag.cabinet.operations.management.move.edit.MoveProductEditActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The moves tab, opened from the drawer, creates a draft, deletes one, shows the deleted ones and restores it. */
@RunWith(RobolectricTestRunner::class)
class MoveListTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun listCreatesDeletesAndRestores() {
        val ops = OperationsRig(rig)
        val transfers = StockApi.state(rig.server).transfers
        // The block runs before the tab opens, so the first load already holds this document, and
        // transfers.single() below depends on it being the only one.
        val tab = rig.openTab<MovementListFragment>(MainTab.MOVE) {
            runBlocking { Injection.injectProductTransferService(rig.app).createDocument(rig.store.id) }
        }
        val first = transfers.single()
        val host = rig.main
        val rows = tab.viewModel.model.list
        rig.waitUntil { rows.size == 1 }

        rig.tap(tab.floatingButton())
        val editor = rig.follow(host, MoveProductEditActivity::class.java).intent
        // The editor must open on the document the add button just created, which is the server's
        // last transfer; a missing extra gives the default 0 and fails here.
        assertEquals(transfers.last().id, editor.getLongExtra("documentID", 0))

        rig.waitUntil { rows.size == 2 }
        // The row is found by id, not by position, because the test does not fix the order of the
        // two drafts.
        ops.select(tab.viewBinding.recyclerView, rows.indexOfFirst { it.id == first.id })
        rig.tap(tab.viewBinding.layoutSelectionMenu.ivEndIcon)
        ops.confirm(host)
        rig.waitUntil { transfers.first { it.id == first.id }.state == "DEL" }

        // Filtering on DEL leaves only the deleted document, so the row to restore is at position
        // 0.
        tab.viewModel.onApplyFilters(tab.viewModel.getFilters().apply { put("MOVEMENT_STATUSES", listOf("DEL")) })
        rig.waitUntil { rows.size == 1 && rows[0].id == first.id }
        ops.select(tab.viewBinding.recyclerView, 0)
        rig.tap(tab.viewBinding.layoutSelectionMenu.layoutSelectionMenu)
        ops.confirm(host)
        rig.waitUntil { transfers.first { it.id == first.id }.state == "DRF" }
    }
}
