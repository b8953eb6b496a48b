/*
 * Builds two provided documents for the milk through the app's own inventory and transfer
 * services, then opens the milk's history from its row in the stock tab. Both documents are made
 * inside openTab's block, so the tab's first load already sees their stock. Each history row is
 * read by quantities as three texts: before, change and after. The move is row 0 and the count is
 * row 1, so the later change comes first.
 */
package kz.ixtanor.umag.cabinet.operations.stock

import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.reports.openTab
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListFragment
import kz.ixtanor.umag.cabinet.operations.management.stock.ProductOverviewActivity
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductsBodyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's history, opened from its row in the stock tab, shows each provided document's change with the stock before and after. */
@RunWith(RobolectricTestRunner::class)
class ProductHistoryTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun historyRebuildsTheStockOfEachChange() {
        OperationsRig(rig)
        val stock = rig.openTab<StockProductListFragment>(MainTab.STOCK) {
            val storeId = rig.store.id
            runBlocking {
                // Counted 22 milk of 20, then 3 moved to the other store.
                val counts = rig.inventoryService()
                // Create, add a line, then provide, in that order: the count is provided at 22
                // against a stock of 20, which history row 1 shows as +2.
                val inventory = counts.createInventory(storeId)
                counts.addInventoryProducts(inventory.id, storeId, InventoryProductsBodyRequest(inventory.id, storeId,
                    listOf(InventoryProductRequest.defaultRequest(MILK, BigDecimal(22)))))
                counts.provideInventory(inventory.id, storeId)
                // Keeps the two documents' times apart, so the history's two rows have a defined
                // order for the checks below.
                Thread.sleep(5)
                val moves = Injection.injectProductTransferService(rig.app)
                val move = moves.createDocument(storeId)
                // The target is any store other than the current one; first throws if the server
                // holds only the current store.
                val target = rig.server.data().stores.first { it.id != storeId }.id
                // The target store is set before the lines are added and the move is provided.
                moves.edit(move.id, storeId, EditTransferRequest(target, null, null))
                moves.addProducts(move.id, storeId, listOf(AddProductRequest(MILK, BigDecimal(3))))
                moves.provide(move.id, storeId)
            }
        }
        val rows = stock.viewModel.model.list
        rig.waitUntil { rows.any { it!!.barcode == MILK } }
        // The row is found by barcode because this test does not fix the list's order.
        val screen = rig.openRow(stock.viewBinding.recyclerView, rows.indexOfFirst { it!!.barcode == MILK }, ProductOverviewActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!

        // Two rows are expected: one for the count and one for the move.
        rig.waitUntil { list.adapter?.itemCount == 2 }
        // Row 0 is the move: 22 before, 3 moved out, 19 after (22 − 3).
        assertEquals(listOf("22", "-3", "19"), quantities(rig.row(list, 0)))
        // Row 1 is the count: 20 before, +2, and the 22 counted after.
        assertEquals(listOf("20", "2", "22"), quantities(rig.row(list, 1)))
    }

    /**
     * Reads one history row's before, change and after texts in that order; a row without one of
     * these views throws on the non-null assertion.
     */
    private fun quantities(row: View) = listOf(R.id.tvQuantityBefore, R.id.tvQuantityDelta, R.id.tvQuantityNow)
        .map { row.findViewById<TextView>(it)!!.text.toString() }
}
