/*
 * Records one stock change: its date, its StockOperation, the operation ID and the quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import java.math.BigDecimal
import java.util.Date

data class StockChanges(
    val operationDate : Date,
    val operation : StockOperation,
    val operationId : Long,
    val quantity : BigDecimal
)
