/*
 * Checks BarcodeValidator on two 13-digit codes: from 2770001001501 it reads a weight of 0.150 and
 * the product code 2770001, while 4870001001501 gives zero weight and its numeric form comes back
 * unchanged.
 */
package kz.pelnera.android.umag.base.tools.validation.barcode

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class BarcodeValidatorTest {

    private val validator = BarcodeValidator()

    @Test
    fun weightBarcodeGivesKilogramsAndItsProductCode() {
        assertEquals(BigDecimal("0.150"), validator.extractWeight("2770001001501"))
        assertEquals(BigDecimal.ZERO, validator.extractWeight("4870001001501"))
        assertEquals("2770001", validator.ucodeToBarcode("2770001001501"))
        assertEquals(4870001001501L, validator.ucodeToBarcode(4870001001501L))
    }
}
