package kz.ixtanor.umag.cabinet.operations.debit

import backend.OperationsApi
import backend.StandInRule
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.main.debit.DebitListFragment
import kz.ixtanor.umag.cabinet.operations.management.debit.edit.DebitEditActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J19: the debit list creates a draft, deletes one, filters the deleted and restores it. */
@RunWith(RobolectricTestRunner::class)
class DebitListTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun listCreatesDeletesFiltersAndRestores() {
        val ops = OperationsRig(rig)
        val service = Injection.injectDebitService(rig.app)
        val surplus = runBlocking { service.createDocument(rig.store.id) }
        runBlocking { service.createDocument(rig.store.id) }
        val docs = OperationsApi.state(rig.server).docs
        docs.first { it.id == surplus.id }.comment = "Излишки"
        val (host, tab) = ops.tab(DebitListFragment.newInstance())
        val rows = tab.viewModel.model.list
        rig.waitUntil { rows.size == 2 }

        // The button creates a draft and opens it in the editor.
        rig.tap(tab.floatingButton())
        rig.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val editor = shadowOf(host).nextStartedActivity
        assertEquals(DebitEditActivity::class.java.name, editor.component!!.className)
        assertEquals(docs.last().id, editor.getLongExtra("documentID", 0))

        // A long press selects the draft; the bar's bin deletes it once confirmed.
        rig.waitUntil { rows.size == 3 }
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
