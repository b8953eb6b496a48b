/*
 * Checks the statistics block of a provided inventory's details screen, and shows that returning
 * the document to draft restores the stock. A provided inventory is seeded through the inventory
 * service in the block passed to openTab. The test then waits for its single row and opens it into
 * InventoryDetailsActivity. It reads the totals under the default calculation type, switches to
 * the selling-price type through the type sheet and reads them again. Last, it uses the screen's
 * menu and confirmation to undo the count. OperationsRig supplies the menu, sheet, confirmation,
 * error and stock helpers.
 */
package kz.ixtanor.umag.cabinet.operations.stock

import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.reports.openTab
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.main.inventory.InventoryListFragment
import kz.ixtanor.umag.cabinet.operations.management.inventory.details.InventoryDetailsActivity
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductsBodyRequest
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.utils.BigDecimalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A provided count's excess and shortage by calculation type; back to draft, the stock is as before. */
@RunWith(RobolectricTestRunner::class)
class InventoryDetailsTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun statisticsFollowTheCalculationTypeAndDraftUndoesTheCount() {
        val ops = OperationsRig(rig)
        // Milk 20 in stock, 22 counted; bread 40 in stock, 39 counted.
        val tab = rig.openTab<InventoryListFragment>(MainTab.INVENTORY) {
            // The service and the store id are taken before runBlocking, and runBlocking makes
            // every seeding call finish before the block returns.
            val service = rig.inventoryService()
            val storeId = rig.store.id
            runBlocking {
                // The created inventory's id keys each later call, and the request body repeats it
                // together with the store id.
                val inventory = service.createInventory(storeId)
                service.addInventoryProducts(inventory.id, storeId, InventoryProductsBodyRequest(inventory.id, storeId, listOf(
                    InventoryProductRequest.defaultRequest(MILK, BigDecimal(22)),
                    InventoryProductRequest.defaultRequest(BREAD, BigDecimal(39)))))
                // Providing the document makes the counts take effect on the stock, which is why
                // the final checks look for the stock before providing.
                service.provideInventory(inventory.id, storeId)
            }
        }
        // Row 0 can only be tapped once the seeded document's row is in the adapter.
        rig.waitUntil { tab.viewBinding.recyclerView.adapter?.itemCount == 1 }
        val screen = rig.openRow(tab.viewBinding.recyclerView, 0, InventoryDetailsActivity::class.java)
        val stats = screen.binding.statisticParentLayout

        // At arrival cost: 2 × 350 excess, 1 × 120 shortage; at the selling price: 2 × 450 and 180.
        rig.waitUntil { stats.tvExcessAmount.text.startsWith(price(700)) }
        // The figures are only trusted if the screen shows no error after loading.
        assertFalse(ops.showsError(screen))
        // The first figures belong to the FIFO total, which is the type the screen starts with.
        assertEquals("Totals by FIFO", stats.tvTitleTotal.text.toString())
        // Only the prefix is compared, so any text after the formatted price is ignored.
        assertTrue(stats.tvShortageAmount.text.startsWith(price(120)))
        // The arrow beside the FIFO title opens the calculation type sheet.
        rig.tap(stats.ivArrowDownFifo)
        val types = ops.sheet(screen, TypeListBottomModalDialog::class.java).requireView().findViewById<RecyclerView>(R.id.rvItems)!!
        // The row is chosen by the enum's ordinal, so this relies on the sheet listing the types
        // in enum order.
        rig.tap(rig.row(types, InventoryCalculationType.SELLING_PRICE.ordinal))
        // The test waits here because the totals are refilled after the type changes: 2 × 450 =
        // 900.
        rig.waitUntil { stats.tvExcessAmount.text.startsWith(price(900)) }
        assertTrue(stats.tvShortageAmount.text.startsWith(price(180)))

        // The delete_document item, once confirmed, takes the provided document back to draft.
        ops.menu(screen, R.id.delete_document)
        ops.confirm(screen)
        // BigDecimal.compareTo is used rather than equals so that a scale difference such as 20
        // against 20.00 does not fail the check.
        rig.waitUntil { ops.stock(MILK).compareTo(BigDecimal(20)) == 0 }
        assertEquals(0, BigDecimal(40).compareTo(ops.stock(BREAD)))
    }

    /**
     * The price is formatted the same way the screen formats it, so the prefix checks compare like
     * with like.
     */
    private fun price(value: Int) = BigDecimalUtil.formatToPrice(BigDecimal(value))
}
