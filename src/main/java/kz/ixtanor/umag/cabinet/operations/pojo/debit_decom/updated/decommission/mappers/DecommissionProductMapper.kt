/*
 * Converts a saved decommission product response into the UI row shown inside a document. Quantity
 * and stock quantity are formatted by one rule. measureOrElse resolves the measure from the unit
 * code and the unit name, its isWeight decides the number format, and the unit name is appended
 * only when shouldShowMeasure is true. Price, amount and selling price are each followed by the
 * currency held by the mapper.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.Calculate
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.measureOrElse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

interface DecommissionProductMapper : Mapper<DecomProductResponse, DecomProductUI> {

    /**
     * Both parameters have defaults. ProductResponseToUiMapper passes only currency, so its rows
     * keep shouldShowMeasure true and show the unit name.
     */
    class ProductMapper(
        private val shouldShowMeasure: Boolean = true,
        private val currency: String = ""
    ) : DecommissionProductMapper {
        override fun map(input: DecomProductResponse) = input.run {
            // The appended part always begins with a space, so when shouldShowMeasure is false the
            // text still ends with a trailing space after the number.
            val stockQuantityText = BigDecimalUtil.formatByQuantity(
                value = productDetails.stockQuantity,
                isWeight = measureOrElse(
                    productDetails.measureUnitCode, productDetails.measureUnit
                ).isWeight()
            ) + " ${if (shouldShowMeasure) productDetails.measureUnit else ""}"

            // This is the same formatting as the stock text but applied to the quantity written
            // off in this document.
            val quantityText = BigDecimalUtil.formatByQuantity(
                value = quantity,
                isWeight = measureOrElse(
                    productDetails.measureUnitCode, productDetails.measureUnit
                ).isWeight()
            ) + " ${if (shouldShowMeasure) productDetails.measureUnit else ""}"

            // sellingPrice falls back to zero when it is missing, but sellingPriceFormatted and
            // markup receive the raw nullable values. A null comment becomes empty, and isDeleted
            // is always false for rows built here.
            DecomProductUI(
                id = id,
                decommissionId = decommissionId,
                barcode = barcode,
                quantity = quantity,
                price = price,
                amount = amount,
                type = type,
                typeName = typeName,
                status = state,
                quantityFormatted = quantityText,
                priceFormatted = BigDecimalUtil.formatToPrice(price) + " $currency",
                amountFormatted = BigDecimalUtil.formatToPrice(amount) + " $currency",
                title = productDetails.title,
                measureUnit = productDetails.measureUnit,
                measureUnitCode = measureOrElse(
                    productDetails.measureUnitCode, productDetails.measureUnit
                ),
                sellingPrice = productDetails.sellingPrice ?: BigDecimal.ZERO,
                sellingPriceFormatted = BigDecimalUtil.formatToPrice(productDetails.sellingPrice) + " $currency",
                markup = Calculate.markUp(
                    productDetails.arrivalCost,
                    productDetails.sellingPrice
                ),
                comment = comment ?: "",
                stockQuantityFormatted = stockQuantityText,
                isDeleted = false
            )
        }
    }
}
