package kz.ixtanor.umag.cabinet.operations.debit

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.NomenclatureApi
import backend.OperationsApi
import backend.StandInRule
import backend.texts
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.firstStore
import kz.ixtanor.umag.cabinet.operations.main.debit.DebitListFragment
import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned.UnscannedProductsModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.management.debit.edit.DebitEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A debit draft, made with the drawer's debits tab's button, refused while empty, gets products by scanning, changes a quantity, loses a product and is provided. */
@RunWith(RobolectricTestRunner::class)
class DebitEditTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun scannedProductsAreEditedDeletedAndProvidedIntoStock() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        val milk = 4870000000011
        val before = ops.stock(milk)
        // The debits tab's button creates the draft and opens it in the editor.
        rig.tap(rig.openTab<DebitListFragment>(MainTab.DEBIT).floatingButton())
        val screen = rig.follow(rig.main, DebitEditActivity::class.java)
        val draft = OperationsApi.state(rig.server).docs.single()
        val vm = screen.viewModel
        // A debit has no supplier: the editor shows no supplier picker.
        assertFalse(screen.at<View>(R.id.selectSupplierLayout).isShown)

        // Executed from the toolbar's menu while empty: the server's refusal is the only message.
        ops.menu(screen, R.id.save_document)
        rig.tap(ops.sheet(screen, MenuBottomModalDialog::class.java).requireView().at(R.id.tvActionExecute))
        rig.waitUntil { ShadowToast.showedToast("В документе нет товаров") }
        rig.pastClickGuards()
        assertFalse(ShadowToast.showedToast(""))

        // Scanned: the product sheet opens; 4 pieces of milk are added, then one bread.
        vm.searchProductByScannedBarcode(milk.toString(), "scanner") { screen.getString(it) }
        ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).apply {
            binding.inputEditText.setText("4")
            rig.tap(binding.addButton)
        }
        rig.waitUntil { vm.currentPagingList.any { it.barcode == milk } }
        vm.searchProductByScannedBarcode("4870000000028", "scanner") { screen.getString(it) }
        rig.tap(ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).binding.addButton)
        rig.waitUntil { vm.currentPagingList.size == 2 }

        // The milk is changed to 6 in its row's sheet, the bread's row selected and deleted.
        assertEquals(0, BigDecimal(4).compareTo(vm.currentPagingList.first { it.barcode == milk }.quantity))
        // A page reload under way may still show the old lines, so the stand-in's document is waited for.
        val lines = OperationsApi.state(rig.server).docs.first { it.id == draft.id }.lines
        val products = screen.at<RecyclerView>(R.id.rvProducts)
        // Rows are found by the name they show: the list takes a reloaded page later than the view model.
        fun row(name: String) = rig.waitFor(name) {
            (0 until (products.adapter?.itemCount ?: 0)).firstOrNull { texts(rig.row(products, it)).any { name in it } }
        }
        rig.tap(rig.row(products, row("Молоко")))
        ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).apply {
            binding.inputEditText.setText("6")
            rig.tap(binding.addButton)
        }
        rig.waitUntil { synchronized(rig.server.data()) { lines.first { it.barcode == milk }.quantity.compareTo(BigDecimal(6)) == 0 } }
        // The reload after the edit reaches the list before a row is selected: it would clear the selection.
        rig.waitForAppCalls()
        rig.waitUntil { (products.adapter as ListAdapter<*, *>).currentList == vm.currentPagingList }
        ops.select(products, row("Хлеб"))
        rig.tap(screen.at<View>(R.id.layoutSelectionMenu).at(R.id.ivEndIcon))
        ops.confirm(screen)
        rig.waitUntil { synchronized(rig.server.data()) { lines.size == 1 } }

        ops.menu(screen, R.id.save_document)
        rig.tap(ops.sheet(screen, MenuBottomModalDialog::class.java).requireView().at(R.id.tvActionExecute))
        rig.waitUntil { ops.stock(milk).compareTo(before + BigDecimal(6)) == 0 }
    }

    /** "Add from stock" with all selected adds every product of the store the debit lacks. */
    @Test
    fun addFromStockAddsEveryProductTheDebitLacks() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        val doc = ops.draft("debits", 4870000000011, 1)
        val products = NomenclatureApi.state(rig.server).products.count { it.storeGroupId == rig.store.storeGroupId && !it.deleted }
        // The draft's row in the debits tab opens its editor.
        val tab = rig.openTab<DebitListFragment>(MainTab.DEBIT)
        val screen = rig.openRow(tab.viewBinding.recyclerView, 0, DebitEditActivity::class.java)
        rig.tap(screen.at(R.id.btnAddFromUnScanned))
        val sheet = ops.sheet(screen, UnscannedProductsModalDialog::class.java).requireView()
        val rows = sheet.at<RecyclerView>(R.id.rvProducts)
        rig.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        rig.tap(sheet.at(R.id.btnSelectAllProducts))
        rig.row(rows, 0) // the rows drawn in select-all mode join the selection
        rig.tap(sheet.at<View>(R.id.addButton).at(R.id.actionButton))
        rig.waitUntil { doc.lines.size == products }
        // The milk already in the debit is left out of the stock list, so it is not added again.
        assertEquals(0, BigDecimal.ONE.compareTo(doc.lines.first { it.barcode == 4870000000011 }.quantity))
    }
}
