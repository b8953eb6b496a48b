/*
 * Describes one product line inside a transfer: its identifiers, measure, operation status, moved
 * and stocked quantities, and unit and total prices, all stored as given since nothing here
 * computes the totals.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

data class TransferedProductResponse(
  val barcode: Long,
  val id: Long,
  val title: String,
  val markup: BigDecimal,
  val measure: String,
  val measureUnit: Measure?,
  val status: OperationProductStatus,
  val quantity: BigDecimal,
  val stockQuantity: BigDecimal,
  val arrivalCost: BigDecimal,
  val sellingPrice: BigDecimal,
  val totalArrivalCost: BigDecimal,
  val totalSellingPrice: BigDecimal
)
