/*
 * One product entry with a barcode, a BigDecimal quantity, an optional scan time and a scanned
 * flag.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.request

import java.math.BigDecimal

data class InventoryProductRequest(
    val barcode: Long,
    val quantity: BigDecimal,
    val scanTime: Long?,
    val isScanned: Boolean
) {

    companion object {

        /**
         * Stamps the current wall-clock time in milliseconds and sets isScanned to true.
         */
        fun defaultRequest(barcode: Long, quantity: BigDecimal) = InventoryProductRequest(
            barcode = barcode,
            quantity = quantity,
            scanTime = System.currentTimeMillis(),
            isScanned = true
        )
    }
}
