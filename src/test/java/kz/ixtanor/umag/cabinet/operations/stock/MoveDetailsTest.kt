package kz.ixtanor.umag.cabinet.operations.stock

import backend.NomenclatureApi
import backend.StandInRule
import backend.StockApi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.move.details.MoveProductDetailsActivity
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J29: a provided move shows its products; back to draft, each store has its stock as before. */
@RunWith(RobolectricTestRunner::class)
class MoveDetailsTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun returnToDraftGivesTheStockBack() {
        val ops = OperationsRig(rig)
        val storeId = rig.store.id
        val target = rig.server.data().stores.first { it.id != storeId }.id
        val id = runBlocking {
            val moves = Injection.injectProductTransferService(rig.app)
            val move = moves.createDocument(storeId)
            moves.edit(move.id, storeId, EditTransferRequest(target, null, null))
            moves.addProducts(move.id, storeId, listOf(AddProductRequest(MILK, BigDecimal(3))))
            moves.provide(move.id, storeId).id
        }
        val screen = ops.open(MoveProductDetailsActivity::class.java, id)
        rig.waitUntil { screen.viewModel.currentPagingList.singleOrNull()?.barcode == MILK }
        assertFalse(ops.showsError(screen))

        screen.viewModel.unprovideDocument()
        rig.waitUntil { StockApi.state(rig.server).transfers.single().state == "DRF" }
        assertEquals(0, BigDecimal(20).compareTo(ops.stock(MILK)))
        val milk = NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, MILK.toString())
        assertEquals(0, BigDecimal(5).compareTo(milk.stock.getValue(target)))
    }
}
