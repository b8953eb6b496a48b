package kz.pelnera.android.umag.base.tools.amount_editor

import java.math.BigDecimal
import java.math.RoundingMode
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.pojos.store.PriceRoundType
import kz.pelnera.android.umag.utils.ProductUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountEditorTest {

    /** The supply product dialogs' rules: amount = price × quantity, price back from amount. */
    private fun supplyModel() = AmountEditorModel.Base().apply {
        amount.addCalculationSource(price) { it.multiply(quantity.amount) }
            .addCalculationSource(quantity) { it.multiply(price.amount) }
        price.addCalculationSource(amount, { quantity.amount.signum() != 0 }) {
            it.divide(quantity.amount, 2, RoundingMode.HALF_UP)
        }
    }

    @Test
    fun sourcesRecomputeTheirEditorsWithoutRewritingTheTypedOne() {
        val model = supplyModel()
        model.quantity.value = "4"
        model.price.value = "150"
        assertEquals(BigDecimal("600"), model.amount.amount)

        model.quantity.value = "3"
        model.amount.value = "100"
        assertEquals(BigDecimal("33.33"), model.price.amount)
        // The typed amount stays as typed, not 33.33 × 3.
        assertEquals("100", model.amount.value)

        // A condition that fails leaves the editor as it is: no division by a zero quantity.
        model.quantity.value = "0"
        model.amount.value = "50"
        assertEquals(BigDecimal("33.33"), model.price.amount)
    }

    @Test
    fun computedSellingPriceIsRoundedToTheStoreStep() {
        val model = AmountEditorModel.Base()
        model.sellingPrice.setRounding(PriceRoundType.FIVE_UP)
        model.sellingPrice.addCalculationSource(model.arrivalPrice) {
            ProductUtil.calculateSellingPrice(it, model.markUp.amount, false)
        }
        model.markUp.value = "25"
        model.arrivalPrice.value = "81"
        // 81 + 25 % = 101.25, up to the next multiple of 5.
        assertEquals(BigDecimal("105"), model.sellingPrice.amount)
        // Text that is no number reads as zero.
        model.arrivalPrice.value = "12a"
        assertEquals(BigDecimal.ZERO, model.arrivalPrice.amount)
    }
}
