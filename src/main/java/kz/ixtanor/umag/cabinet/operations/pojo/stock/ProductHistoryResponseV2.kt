/*
 * Carries a product's name, barcode, stock and after quantities, and its list of StockChanges
 * entries.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import java.math.BigDecimal

data class ProductHistoryResponseV2(
    val name : String,
    val barcode : Long,
    val stockQuantity : BigDecimal,
    val afterQuantity : BigDecimal,
    val operationList : List<StockChanges>
)
