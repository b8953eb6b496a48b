package kz.ixtanor.umag.cabinet.operations.stock

import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.reports.openTab
import backend.NomenclatureApi
import backend.StandInRule
import backend.StockApi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.main.move.MovementListFragment
import kz.ixtanor.umag.cabinet.operations.management.move.details.MoveProductDetailsActivity
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A provided move, opened from the moves tab, shows its products; back to draft, each store has its stock as before. */
@RunWith(RobolectricTestRunner::class)
class MoveDetailsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun returnToDraftGivesTheStockBack() {
        val ops = OperationsRig(rig)
        // The target is set inside the seeding block and read again in the final check.
        var target = 0L
        val tab = rig.openTab<MovementListFragment>(MainTab.MOVE) {
            val storeId = rig.store.id
            // The target is the first store whose id differs from the selected store's.
            target = rig.server.data().stores.first { it.id != storeId }.id
            runBlocking {
                val moves = Injection.injectProductTransferService(rig.app)
                val move = moves.createDocument(storeId)
                // The edit request sets only the target store and passes null for the other two
                // fields.
                moves.edit(move.id, storeId, EditTransferRequest(target, null, null))
                moves.addProducts(move.id, storeId, listOf(AddProductRequest(MILK, BigDecimal(3))))
                // Once provided, 3 milk leave the source store's 20 and reach the target's 5.
                moves.provide(move.id, storeId)
            }
        }
        // The test waits on the view model's list because the row can only be opened once it has
        // loaded.
        rig.waitUntil { tab.viewModel.model.list.size == 1 }
        val screen = rig.openRow(tab.viewBinding.recyclerView, 0, MoveProductDetailsActivity::class.java)
        // The move's one product line must be milk; singleOrNull keeps the test waiting while the
        // list is empty.
        rig.waitUntil { screen.viewModel.currentPagingList.singleOrNull()?.barcode == MILK }
        assertFalse(ops.showsError(screen))

        // The delete_document item, once confirmed, takes the provided move back to draft.
        ops.menu(screen, R.id.delete_document)
        ops.confirm(screen)
        rig.waitUntil { StockApi.state(rig.server).transfers.single().state == "DRF" }
        // The source store has its 20 milk back.
        assertEquals(0, BigDecimal(20).compareTo(ops.stock(MILK)))
        val milk = NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, MILK.toString())
        // The target store is back at 5, read from the milk's stock for that store id.
        assertEquals(0, BigDecimal(5).compareTo(milk.stock.getValue(target)))
    }
}
