package kz.ixtanor.umag.cabinet.operations.stock

import kz.ixtanor.umag.cabinet.reports.openTab
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.main.move.MovementListFragment
import kz.ixtanor.umag.cabinet.operations.management.move.edit.MoveProductEditActivity
import kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores.StoresListBottomModalDialog
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.view.dialog.EditCommentModalDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A move, made with the moves tab's add button, gets its target store, a comment and a scanned product; provided, the stock goes across. */
@RunWith(RobolectricTestRunner::class)
class MoveEditTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun providedMoveTakesStockFromOneStoreToTheOther() {
        val ops = OperationsRig(rig)
        // This is the server's live transfer list, so each wait below sees the editor's changes as
        // they are sent.
        val transfers = backend.StockApi.state(rig.server).transfers
        rig.tap(rig.openTab<MovementListFragment>(MainTab.MOVE).floatingButton())
        val screen = rig.follow(rig.main, MoveProductEditActivity::class.java)
        val vm = screen.viewModel
        // The target is the first store of the data other than the selected one.
        val target = rig.server.data().stores.first { it.id != rig.store.id }

        // The target field lists the group's other store; the comment field opens its sheet.
        rig.tap(screen.binding.selectMoveStoreLayout.inputTo.at(R.id.textFieldLayout))
        val stores = ops.sheet(screen, StoresListBottomModalDialog::class.java).requireView().at<RecyclerView>(R.id.rvProducts)
        // One row: the sheet offers only the one store other than the selected store.
        rig.waitUntil { stores.adapter?.itemCount == 1 }
        rig.tap(rig.row(stores, 0))
        // Choosing the store is saved to the server without any save action.
        rig.waitUntil { transfers.single().toStoreId == target.id }
        rig.tap(screen.binding.commentLayout.textFieldLayout)
        ops.sheet(screen, EditCommentModalDialog::class.java).requireView().apply {
            // The comment sheet's text is sent when Submit is tapped, and the server's transfer
            // must hold the same string.
            at<EditText>(R.id.comment_input).setText("на витрину")
            rig.tap(at(R.id.buttonSubmit))
        }
        rig.waitUntil { transfers.single().comment == "на витрину" }
        // Milk is scanned, and the product sheet that opens takes the quantity 3 before Add.
        vm.searchProductByScannedBarcode(MILK.toString(), "scanner") { screen.getString(it) }
        ops.sheet(screen, ProductDetailsBottomModalDialog::class.java).apply {
            binding.inputEditText.setText("3")
            rig.tap(binding.addButton)
        }
        rig.waitUntil { vm.currentPagingList.any { it.barcode == MILK } }

        ops.menu(screen, R.id.save_document)
        // The execute action of the save menu provides the move.
        rig.tap(ops.sheet(screen, MenuBottomModalDialog::class.java).requireView().at(R.id.tvActionExecute))
        rig.waitUntil { transfers.single().state == "PRV" }
        // The source store goes from 20 to 20 − 3 = 17 milk.
        assertEquals(0, BigDecimal(17).compareTo(ops.stock(MILK)))
        val milk = backend.NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, MILK.toString())
        // The target store goes from 5 to 5 + 3 = 8, read by the target's store id.
        assertEquals(0, BigDecimal(8).compareTo(milk.stock.getValue(target.id)))
    }
}
