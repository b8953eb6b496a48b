package kz.ixtanor.umag.cabinet.operations.debit

import backend.OperationsApi
import backend.StandInRule
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.firstStore
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.operations.main.debit.DebitListFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer's debit list deletes a draft (its button's draft is DebitEditTest's), filters the deleted and restores it. */
@RunWith(RobolectricTestRunner::class)
class DebitListTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun listDeletesFiltersAndRestores() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        val surplus = ops.draft("debits", 4870000000011, 1, comment = "Излишки")
        ops.draft("debits", 4870000000011, 2)
        val docs = OperationsApi.state(rig.server).docs
        val tab = rig.openTab<DebitListFragment>(MainTab.DEBIT)
        val host = rig.main
        val rows = tab.viewModel.model.list
        rig.waitUntil { rows.size == 2 }

        // A long press selects the draft; the bar's bin deletes it once confirmed.
        ops.select(tab.viewBinding.recyclerView, rows.indexOfFirst { it.id == surplus.id })
        rig.tap(tab.viewBinding.layoutSelectionMenu.ivEndIcon)
        ops.confirm(host)
        rig.waitUntil { docs.first { it.id == surplus.id }.state == "DEL" }

        // Filtered by the deleted state and the comment, the list holds it alone; it is restored.
        tab.viewModel.onApplyFilters(tab.viewModel.getFilters().apply {
            put("STATUSES", listOf("DEL"))
            put("note", "Излиш")
        })
        rig.waitUntil { rows.size == 1 && rows[0].id == surplus.id }
        ops.select(tab.viewBinding.recyclerView, 0)
        rig.tap(tab.viewBinding.layoutSelectionMenu.layoutSelectionMenu)
        ops.confirm(host)
        rig.waitUntil { docs.first { it.id == surplus.id }.state == "DRF" }
    }
}
