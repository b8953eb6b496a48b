/*
 * Holds one product's stock line: its identity, quantity, measure unit, and its arrival cost and
 * selling price as BigDecimal.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure

data class StockProduct(
    val barcode: Long,
    val name: String,
    val code: String,
    val quantity: BigDecimal,
    val measure: Measure,
    val arrivalCost: BigDecimal,
    val sellingPrice: BigDecimal,
)
