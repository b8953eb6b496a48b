package kz.ixtanor.umag.cabinet.operations.stock

import android.view.View
import backend.StandInRule
import backend.StockApi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.inventory.edit.EditInventoryActivity
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.view.dialog.syncPos.SyncPosBottomModalDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J27: scanned counts are edited and deleted; provided past the POS sync warning, they are the stock. */
@RunWith(RobolectricTestRunner::class)
class InventoryEditTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun countedProductsBecomeTheStock() {
        val ops = OperationsRig(rig)
        val draft = runBlocking { rig.inventoryService().createInventory(rig.store.id) }
        val screen = ops.open(EditInventoryActivity::class.java, draft.id)
        val vm = screen.viewModel

        vm.searchProductByScannedBarcode(MILK.toString(), "scanner") { screen.getString(it) }
        ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).apply {
            binding.inputEditText.setText("7")
            rig.tap(binding.addButton)
        }
        rig.waitUntil { vm.currentPagingList.any { it.barcode == MILK } }
        vm.searchProductByScannedBarcode(BREAD.toString(), "scanner") { screen.getString(it) }
        rig.tap(ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).binding.addButton)
        rig.waitUntil { vm.currentPagingList.size == 2 }

        val milk = vm.currentPagingList.first { it.barcode == MILK }
        assertEquals(0, BigDecimal(7).compareTo(milk.quantity))
        vm.editProduct(milk.copy(quantity = BigDecimal(9)), milk.quantity)
        rig.waitUntil { counted().single { it.productId == 1L }.quantity.compareTo(BigDecimal(9)) == 0 }
        vm.deleteProduct(vm.currentPagingList.first { it.barcode == BREAD })
        rig.waitUntil { counted().size == 1 }

        // A till last synced three hours ago: the sync sheet warns, and the count is provided anyway.
        vm.checkPosSyncStatus()
        rig.tap(ops.sheet(screen, SyncPosBottomModalDialog::class.java).requireView().findViewById<View>(R.id.btnContinue)!!)
        rig.waitUntil { ops.stock(MILK).compareTo(BigDecimal(9)) == 0 }
        assertEquals(0, BigDecimal(40).compareTo(ops.stock(BREAD)))
    }

    private fun counted() = StockApi.state(rig.server).inventories.single().lines
}
