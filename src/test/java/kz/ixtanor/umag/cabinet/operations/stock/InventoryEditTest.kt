package kz.ixtanor.umag.cabinet.operations.stock

import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.reports.openTab
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.NomenclatureApi
import backend.StandInRule
import backend.StockApi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned.UnscannedListAdapter
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned.UnscannedProductsModalDialog
import kz.ixtanor.umag.cabinet.operations.main.inventory.InventoryListFragment
import kz.ixtanor.umag.cabinet.operations.management.inventory.edit.EditInventoryActivity
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductsBodyRequest
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.view.dialog.syncPos.SyncPosBottomModalDialog
import kz.pelnera.android.umag.base.view.dialog.syncPos.done.SyncPosDoneBottomModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the inventories tab's add button or a draft's row: an empty count is not provided; scanned counts are edited and deleted; provided past the POS sync warning, they are the stock. */
@RunWith(RobolectricTestRunner::class)
class InventoryEditTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun countedProductsBecomeTheStock() {
        val ops = OperationsRig(rig)
        // The floating button starts the editor from the main activity, and follow returns that
        // started activity.
        rig.tap(rig.openTab<InventoryListFragment>(MainTab.INVENTORY).floatingButton())
        val screen = rig.follow(rig.main, EditInventoryActivity::class.java)
        val vm = screen.viewModel

        // Executed from the toolbar's menu while empty: the warning is the only message.
        val toasts = ShadowToast.shownToastCount()
        execute(screen)
        rig.pastClickGuards()
        // The counter is compared with its value before the tap, so exactly one toast appeared,
        // and it is the warning.
        assertEquals("There are no products in the list", ShadowToast.getTextOfLatestToast())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        // The lambda turns the string resource ids passed to it into text through the screen.
        vm.searchProductByScannedBarcode(MILK.toString(), "scanner") { screen.getString(it) }
        // The product sheet opened by the scan takes the typed quantity 7 before Add is tapped.
        ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).apply {
            binding.inputEditText.setText("7")
            rig.tap(binding.addButton)
        }
        rig.waitUntil { vm.currentPagingList.any { it.barcode == MILK } }
        vm.searchProductByScannedBarcode(BREAD.toString(), "scanner") { screen.getString(it) }
        // Nothing is typed here, so bread goes in with whatever quantity the sheet starts with.
        rig.tap(ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).binding.addButton)
        // Two rows means both scans reached the list.
        rig.waitUntil { vm.currentPagingList.size == 2 }

        val milk = vm.currentPagingList.first { it.barcode == MILK }
        assertEquals(0, BigDecimal(7).compareTo(milk.quantity))
        // editProduct receives the edited copy and the old quantity, so the milk line goes from 7
        // to 9.
        vm.editProduct(milk.copy(quantity = BigDecimal(9)), milk.quantity)
        // The server's line for product id 1 is the milk line whose quantity must reach 9.
        rig.waitUntil { counted().single { it.productId == 1L }.quantity.compareTo(BigDecimal(9)) == 0 }
        // After bread is deleted, only the milk line may remain on the server.
        vm.deleteProduct(vm.currentPagingList.first { it.barcode == BREAD })
        rig.waitUntil { counted().size == 1 }

        // A till last synced three hours ago: the sync sheet warns, and the count is provided anyway.
        execute(screen)
        // Continue on the sync warning provides the count even though the tills are not synced.
        rig.tap(ops.sheet(screen, SyncPosBottomModalDialog::class.java).requireView().findViewById<View>(R.id.btnContinue)!!)
        // Milk goes from 20 to the counted 9, and bread stays at 40 because its line was deleted
        // before providing.
        rig.waitUntil { ops.stock(MILK).compareTo(BigDecimal(9)) == 0 }
        assertEquals(0, BigDecimal(40).compareTo(ops.stock(BREAD)))
    }

    /** Once the store's tills have synced, the sync sheet gives way to the done sheet, which provides the count. */
    @Test
    fun syncedTillsLetTheCountBeProvided() {
        val ops = OperationsRig(rig)
        // The seeded draft counts 9 milk, and the test waits for its row before checking the
        // tills.
        val screen = draftCounting(BigDecimal(9))
        rig.waitUntil { screen.viewModel.currentPagingList.isNotEmpty() }

        // The sync check is started from the view model rather than through the execute menu.
        screen.viewModel.checkPosSyncStatus()
        val warning = ops.sheet(screen, SyncPosBottomModalDialog::class.java).requireView()
        // Each till of the store gets a last sync time of now on the server before Refresh, so the
        // check that follows finds them synced.
        rig.server.data().stores.single { it.id == rig.store.id }.poses.forEach { it.lastSyncTime = System.currentTimeMillis() }
        rig.tap(warning.findViewById<View>(R.id.btnRefresh)!!)
        // Submit on the done sheet provides the count, so milk goes from 20 to 9.
        rig.tap(ops.sheet(screen, SyncPosDoneBottomModalDialog::class.java).requireView().findViewById<View>(R.id.btnSubmit)!!)
        rig.waitUntil { ops.stock(MILK).compareTo(BigDecimal(9)) == 0 }
    }

    /** The unscanned sheet lists the store's stock less what is counted; a chosen product is added uncounted. */
    @Test
    fun uncountedStockProductsAreAddedFromTheUnscannedSheet() {
        val ops = OperationsRig(rig)
        // Milk is counted at 22, so only the store's other stock can be offered in the unscanned
        // sheet.
        val screen = draftCounting(BigDecimal(22))

        rig.tap(screen.findViewById<View>(R.id.btnAddFromUnScanned)!!)
        val sheet = ops.sheet(screen, UnscannedProductsModalDialog::class.java).requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.rvProducts)!!
        // Each call reads the adapter's current list again, since the list fills in after the
        // sheet opens.
        val rows = { (list.adapter as UnscannedListAdapter).currentList }
        rig.waitUntil { rows().any { it.barcode == BREAD } }
        // Milk is already counted, so it must not be offered.
        assertTrue(rows().none { it.barcode == MILK })
        // The click selects bread's row, and the sheet's add button then adds the selection.
        rig.row(list, rows().indexOfFirst { it.barcode == BREAD }).performClick()
        rig.tap(sheet.findViewById<View>(R.id.addButton)!!.findViewById<View>(R.id.actionButton)!!)

        // Bread's product id is looked up by the store's group and its barcode text to find its
        // server line.
        val bread = NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, BREAD.toString()).id
        rig.waitUntil { counted().any { it.productId == bread } }
        // The added line has a zero quantity and is not scanned; signum tests the zero whatever
        // its scale.
        counted().single { it.productId == bread }.run { assertTrue(quantity.signum() == 0 && !isScanned) }
    }

    /** A draft inventory with milk counted, as an earlier scan left it, opened from its row in the inventories tab. */
    private fun draftCounting(milk: BigDecimal): EditInventoryActivity {
        // The draft is seeded in the block passed to openTab, and runBlocking lets both calls
        // finish before it returns.
        val tab = rig.openTab<InventoryListFragment>(MainTab.INVENTORY) {
            val storeId = rig.store.id
            runBlocking {
                val id = rig.inventoryService().createInventory(storeId).id
                rig.inventoryService().addInventoryProducts(id, storeId,
                    InventoryProductsBodyRequest(id, storeId, listOf(InventoryProductRequest.defaultRequest(MILK, milk))))
            }
        }
        rig.waitUntil { tab.viewBinding.recyclerView.adapter?.itemCount == 1 }
        // Opening the draft's row starts the editor, not the details screen.
        return rig.openRow(tab.viewBinding.recyclerView, 0, EditInventoryActivity::class.java)
    }

    /** The toolbar's provide item and the execute action of the menu it shows. */
    private fun execute(screen: EditInventoryActivity) {
        val ops = OperationsRig(rig)
        // The toolbar's save_document item shows the menu sheet, whose execute action provides the
        // count.
        ops.menu(screen, R.id.save_document)
        rig.tap(ops.sheet(screen, MenuBottomModalDialog::class.java).requireView().at(R.id.tvActionExecute))
    }

    /**
     * single() fails unless exactly one inventory is on the server, and each test creates one.
     */
    private fun counted() = StockApi.state(rig.server).inventories.single().lines
}
