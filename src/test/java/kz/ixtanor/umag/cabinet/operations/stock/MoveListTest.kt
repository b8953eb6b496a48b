package kz.ixtanor.umag.cabinet.operations.stock

import backend.StandInRule
import backend.StockApi
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.main.move.MovementListFragment
import kz.ixtanor.umag.cabinet.operations.management.move.edit.MoveProductEditActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J28: the moves list creates a draft, deletes one, shows the deleted ones and restores it. */
@RunWith(RobolectricTestRunner::class)
class MoveListTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun listCreatesDeletesAndRestores() {
        val ops = OperationsRig(rig)
        val first = runBlocking { Injection.injectProductTransferService(rig.app).createDocument(rig.store.id) }
        val transfers = StockApi.state(rig.server).transfers
        val (host, tab) = ops.tab(MovementListFragment.newInstance())
        val rows = tab.viewModel.model.list
        rig.waitUntil { rows.size == 1 }

        rig.tap(tab.floatingButton())
        rig.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val editor = shadowOf(host).nextStartedActivity
        assertEquals(MoveProductEditActivity::class.java.name, editor.component!!.className)
        assertEquals(transfers.last().id, editor.getLongExtra("documentID", 0))

        rig.waitUntil { rows.size == 2 }
        ops.select(tab.viewBinding.recyclerView, rows.indexOfFirst { it.id == first.id })
        rig.tap(tab.viewBinding.layoutSelectionMenu.ivEndIcon)
        ops.confirm(host)
        rig.waitUntil { transfers.first { it.id == first.id }.state == "DEL" }

        tab.viewModel.onApplyFilters(tab.viewModel.getFilters().apply { put("MOVEMENT_STATUSES", listOf("DEL")) })
        rig.waitUntil { rows.size == 1 && rows[0].id == first.id }
        ops.select(tab.viewBinding.recyclerView, 0)
        rig.tap(tab.viewBinding.layoutSelectionMenu.layoutSelectionMenu)
        ops.confirm(host)
        rig.waitUntil { transfers.first { it.id == first.id }.state == "DRF" }
    }
}
