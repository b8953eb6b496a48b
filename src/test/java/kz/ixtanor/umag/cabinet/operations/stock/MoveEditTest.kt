package kz.ixtanor.umag.cabinet.operations.stock

import backend.StandInRule
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.move.edit.MoveProductEditActivity
import kz.pelnera.android.umag.pojos.store.StoreUI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: a move gets its target store, a comment and a scanned product; provided, the stock goes across. */
@RunWith(RobolectricTestRunner::class)
class MoveEditTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun providedMoveTakesStockFromOneStoreToTheOther() {
        val ops = OperationsRig(rig)
        val transfers = backend.StockApi.state(rig.server).transfers
        val draft = runBlocking { Injection.injectProductTransferService(rig.app).createDocument(rig.store.id) }
        val screen = ops.open(MoveProductEditActivity::class.java, draft.id)
        val vm = screen.viewModel
        val target = rig.server.data().stores.first { it.id != rig.store.id }

        screen.onStoreClicked(StoreUI(id = target.id, name = target.name))
        rig.waitUntil { transfers.single().toStoreId == target.id }
        vm.updateTransfer("на витрину")
        rig.waitUntil { transfers.single().comment == "на витрину" }
        vm.searchProductByScannedBarcode(MILK.toString(), "scanner") { screen.getString(it) }
        ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).apply {
            binding.inputEditText.setText("3")
            rig.tap(binding.addButton)
        }
        rig.waitUntil { vm.currentPagingList.any { it.barcode == MILK } }

        vm.provideDocument()
        rig.waitUntil { transfers.single().state == "PRV" }
        assertEquals(0, BigDecimal(17).compareTo(ops.stock(MILK)))
        val milk = backend.NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, MILK.toString())
        assertEquals(0, BigDecimal(8).compareTo(milk.stock.getValue(target.id)))
    }
}
