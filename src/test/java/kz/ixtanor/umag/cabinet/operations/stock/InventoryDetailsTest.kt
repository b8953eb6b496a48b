package kz.ixtanor.umag.cabinet.operations.stock

import backend.StandInRule
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.management.inventory.details.InventoryDetailsActivity
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.InventoryCalculationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductsBodyRequest
import kz.pelnera.android.umag.utils.BigDecimalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26: a provided count's excess and shortage by calculation type; back to draft, the stock is as before. */
@RunWith(RobolectricTestRunner::class)
class InventoryDetailsTest {
    @get:Rule
    val rig = StandInRule()

    @Test
    fun statisticsFollowTheCalculationTypeAndDraftUndoesTheCount() {
        val ops = OperationsRig(rig)
        val service = rig.inventoryService()
        val storeId = rig.store.id
        // Milk 20 in stock, 22 counted; bread 40 in stock, 39 counted.
        val id = runBlocking {
            val inventory = service.createInventory(storeId)
            service.addInventoryProducts(inventory.id, storeId, InventoryProductsBodyRequest(inventory.id, storeId, listOf(
                InventoryProductRequest.defaultRequest(MILK, BigDecimal(22)),
                InventoryProductRequest.defaultRequest(BREAD, BigDecimal(39)))))
            service.provideInventory(inventory.id, storeId).id
        }
        val screen = ops.open(InventoryDetailsActivity::class.java, id)
        val stats = screen.binding.statisticParentLayout

        // At arrival cost: 2 × 350 excess, 1 × 120 shortage; at the selling price: 2 × 450 and 180.
        rig.waitUntil { stats.tvExcessAmount.text.startsWith(price(700)) }
        assertFalse(ops.showsError(screen))
        assertEquals("Totals by FIFO", stats.tvTitleTotal.text.toString())
        assertTrue(stats.tvShortageAmount.text.startsWith(price(120)))
        val selling = InventoryCalculationType.SELLING_PRICE.ordinal.toLong()
        screen.viewModel.updateStatisticWithFilter(InventoryMapper.InventoryCustomItem("", selling))
        rig.waitUntil { stats.tvExcessAmount.text.startsWith(price(900)) }
        assertTrue(stats.tvShortageAmount.text.startsWith(price(180)))

        screen.viewModel.unprovideDocument()
        rig.waitUntil { ops.stock(MILK).compareTo(BigDecimal(20)) == 0 }
        assertEquals(0, BigDecimal(40).compareTo(ops.stock(BREAD)))
    }

    private fun price(value: Int) = BigDecimalUtil.formatToPrice(BigDecimal(value))
}
