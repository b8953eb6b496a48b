/*
 * Turns a product's stock-history response into UI rows by replaying its operations backwards from
 * the final quantity. map walks operationList in order and signs each quantity through
 * negateOrPositive and isNegateType. It carries a running total, so each row's before value
 * becomes the after value of the next row.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import java.math.BigDecimal

import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.time.DateFormats

class StockHistoryMapperImpl : StockHistoryMapper {

    override fun map(value: ProductHistoryResponseV2): ProductHistoryUI {
        var currentQuantity = value.afterQuantity
        val collect = value.operationList.map {
            val negateQuantityIfNecessary = negateOrPositive(it.quantity, it.operation)
            // This step undoes the operation, so the local holds the quantity before it. With a
            // running 10 and a SALE of 3, the delta is -3 and the quantity before is 13.
            val afterQuantity = currentQuantity.subtract(negateQuantityIfNecessary)
            val quantityChanges = ProductHistoryChangesUI(
                operationName = it.operation.stringRes,
                dateFormatted = DateFormats.formatDate(it.operationDate, "dd.MM.yyyy | HH:mm"),
                quantityBefore = BigDecimalUtil.formatNumber(afterQuantity),
                quantityAfter = BigDecimalUtil.formatNumber(currentQuantity),
                quantityDiffer = BigDecimalUtil.formatNumber(negateQuantityIfNecessary)
            )
            currentQuantity = afterQuantity
            return@map quantityChanges
        }
        return ProductHistoryUI(
            productName = value.name,
            barcode = value.barcode.toString(),
            quantityInStock = BigDecimalUtil.formatNumber(value.stockQuantity),
            productChanges = collect
        )
    }

    private fun negateOrPositive(quantity: BigDecimal, operationType: StockOperation?): BigDecimal {
        return if (operationType.isNegateType()) quantity.negate() else quantity
    }

    /**
     * A null operation matches none of these, so its quantity stays positive.
     */
    private fun StockOperation?.isNegateType(): Boolean {
        return this == StockOperation.DECOMMISSION ||
                this == StockOperation.TRANSFER_OUT ||
                this == StockOperation.SALE ||
                this == StockOperation.SUPPLY_RETURN
    }
}
