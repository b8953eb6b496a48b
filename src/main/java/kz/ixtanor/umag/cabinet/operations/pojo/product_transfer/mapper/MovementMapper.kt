/*
 * Turns product transfer responses from the server into display models with formatted prices,
 * quantities and times, and turns display models back into add-product requests. Every function is
 * an extension in the companion object and takes a currency string, which is appended after a
 * space to each formatted price. For example, currency "KZT" gives "<formatted price> KZT". The
 * small mapper classes in this package call these functions inside MovementMapper.run { }. Stock
 * products enter through stockProductToMoveProduct as new rows. Quantity edits go through copyOf,
 * and the rows then leave through toRequest.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import java.math.BigDecimal
import kz.pelnera.android.umag.extensions.toDateFormat
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.Calculate
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class MovementMapper {

    /**
     * The extension functions sit in the companion object, so callers reach them through
     * MovementMapper.run { } or by importing them by name.
     */
    companion object {

        /**
         * A null amount becomes zero in the numeric field. A null receiver store name, comment or
         * user name becomes an empty string. timeFormatted keeps only hours and minutes through
         * the "HH:mm" pattern.
         */
        fun TransferDocumentResponse.toUI(currency: String) = TransferDocUI(
            id = id,
            amount = amount ?: BigDecimal.ZERO,
            amountFormatted = BigDecimalUtil.formatToPrice(amount) + " " + currency,
            fromStoreId = fromStoreId,
            toStoreId = toStoreId,
            fromStoreName = fromStoreName,
            toStoreName = toStoreName ?: "",
            time = time,
            timeFormatted = time.toDateFormat("HH:mm"),
            comment = comment ?: "",
            status = state,
            userId = userId,
            userName = userName ?: ""
        )

        /**
         * A null measureUnit counts as not a weight when quantities are formatted. Only
         * quantityFormatted gets the measure label appended, so measure "kg" gives "<number> kg",
         * while stockQuantityFormatted is the bare number. isDeleted is always false here.
         */
        fun TransferedProductResponse.toProductUI(currency: String) = TransferedProductUI(
            barcode = barcode,
            id = id,
            title = title,
            markup = markup,
            measure = measure,
            measureUnit = measureUnit,
            status = status,
            quantity = quantity,
            stockQuantity = stockQuantity,
            arrivalCost = arrivalCost,
            sellingPrice = sellingPrice,
            totalArrivalCost = totalArrivalCost,
            totalSellingPrice = totalSellingPrice,
            quantityFormatted = BigDecimalUtil.formatByQuantity(quantity, measureUnit?.isWeight ?: false) + " " + measure,
            stockQuantityFormatted = BigDecimalUtil.formatByQuantity(stockQuantity, measureUnit?.isWeight ?: false),
            arrivalCostFormatted = BigDecimalUtil.formatToPrice(arrivalCost) + " " + currency,
            sellingPriceFormatted = BigDecimalUtil.formatToPrice(sellingPrice) + " " + currency,
            totalArrivalCostFormatted = BigDecimalUtil.formatToPrice(totalArrivalCost) + " " + currency,
            totalSellingPriceFormatted = BigDecimalUtil.formatToPrice(totalSellingPrice) + " " + currency,
            isDeleted = false
        )

        fun List<TransferedProductResponse>.toProductListUI(currency: String) =
            map { it.toProductUI(currency) }

        /**
         * Replaces the quantity and rebuilds quantityFormatted from it without appending the
         * measure label. The totals and their formatted strings keep their old values.
         */
        fun TransferedProductUI.copyOf(quantity: BigDecimal) =
            copy(quantity = quantity, quantityFormatted = BigDecimalUtil.formatByQuantity(quantity, measureUnit?.isWeight == true))

        /**
         * Sends the barcode, the current quantity and the arrival cost, so a quantity changed
         * through copyOf reaches the request.
         */
        fun TransferedProductUI.toRequest() = AddProductRequest(barcode, quantity, arrivalCost)

        /**
         * Each selected stock product is requested with a quantity of one.
         */
        fun List<StockProductUI>.toAddRequestList() = this.map { AddProductRequest(it.barcode, BigDecimal.ONE) }

        /**
         * The measureUnit parameter is a lambda that turns a resource id into text. It shadows the
         * product's own property, which is why the Measure lookup reads this.measureUnit.
         */
        fun StockProductResponse.stockProductToMoveProduct(currency: String, measureUnit: (Int) -> String): TransferedProductUI {
            // Missing product details give zero costs, and those zeros also feed the markup
            // calculation.
            val arrivalCost = productDetails?.arrivalCost ?: BigDecimal.ZERO
            val sellingPrice = productDetails?.sellingPrice ?: BigDecimal.ZERO
            // Resolves the Measure from the unit code and the product's measureUnit. Its isWeight
            // then drives the stock quantity formatting.
            val measure = Measure.measureIfNull(measureUnitCode, this.measureUnit)
            // New rows start with id -1, zero quantity and totals, and an empty quantityFormatted.
            // Because TransferCompareProducts matches by id, all such rows compare equal to one
            // another.
            return TransferedProductUI(
                barcode = barcode,
                id = -1,
                title = name,
                markup = Calculate.markUp(arrivalCost, sellingPrice),
                measure = measureUnit(measure.nameResId()),
                measureUnit = measure,
                status = null,
                quantity = BigDecimal.valueOf(0),
                stockQuantity = stockQuantity,
                arrivalCost = arrivalCost,
                sellingPrice = sellingPrice,
                totalArrivalCost = BigDecimal.valueOf(0),
                totalSellingPrice = BigDecimal.valueOf(0),
                quantityFormatted = "",
                stockQuantityFormatted = BigDecimalUtil.formatByQuantity(stockQuantity, measure.isWeight),
                arrivalCostFormatted = BigDecimalUtil.formatToPrice(arrivalCost) + " " + currency,
                sellingPriceFormatted = BigDecimalUtil.formatToPrice(sellingPrice) + " " + currency,
                totalArrivalCostFormatted = BigDecimalUtil.formatToPrice(BigDecimal.valueOf(0)) + " " + currency,
                totalSellingPriceFormatted = BigDecimalUtil.formatToPrice(BigDecimal.valueOf(0)) + " " + currency,
                isDeleted = isDeleted
            )
        }

        /**
         * Maps each document in order, so an empty list gives an empty list.
         */
        fun List<TransferDocumentResponse>.toListTransfersUi(currency: String) =
            map { it.toUI(currency) }
    }

}
