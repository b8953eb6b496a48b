/*
 * Converts a debit product response into the display model by copying the raw values and building
 * text for quantity, prices, selling price and stock. ProductMapper is the only implementation
 * shown. Its constructor settings decide whether the measure unit follows each quantity and which
 * currency text follows each money value. One weight flag from measureOrElse drives how both
 * quantity and stock quantity are formatted.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.Calculate
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.measureOrElse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

interface DebitProductMapper : Mapper<DebitProductResponse, DebitProductUI> {
    /**
     * The defaults show the measure unit and use an empty currency; the mappers in this document
     * pass only currency.
     */
    class ProductMapper(
        private val shouldShowMeasure: Boolean = true,
        private val currency: String = ""
    ) : DebitProductMapper {
        override fun map(input: DebitProductResponse): DebitProductUI {
            // This flag is resolved once and reused, so the quantity and the stock quantity follow
            // the same weight rule in formatByQuantity.
            val measure = measureOrElse(input.productDetails.measureUnitCode, input.productDetails.measureUnit).isWeight
            // sellingPrice falls back to zero when it is null, but sellingPriceFormatted and
            // markup receive the raw value. A missing note becomes an empty comment. The last
            // argument is positional.
            return DebitProductUI(
                id = input.id,
                debitId = input.debitId,
                barcode = input.barcode,
                quantity = input.quantity,
                price = input.price,
                amount = input.amount,
                status = input.state,
                quantityFormatted = "${BigDecimalUtil.formatByQuantity(input.quantity, measure)} ${if(shouldShowMeasure) input.productDetails.measureUnit else ""}",
                priceFormatted = "${BigDecimalUtil.formatToPrice(input.price)} $currency",
                amountFormatted = "${BigDecimalUtil.formatToPrice(input.amount)} $currency",
                title = input.productDetails.title,
                measureUnit = input.productDetails.measureUnit,
                measureUnitCode = measureOrElse(input.productDetails.measureUnitCode, input.productDetails.measureUnit),
                sellingPrice = input.productDetails.sellingPrice ?: BigDecimal.ZERO,
                sellingPriceFormatted = "${BigDecimalUtil.formatToPrice(input.productDetails.sellingPrice)} $currency",
                markup = Calculate.markUp(input.productDetails.arrivalCost, input.productDetails.sellingPrice),
                comment = input.note ?: "",
                stockQuantityFormatted = "${BigDecimalUtil.formatByQuantity(input.productDetails.stockQuantity, measure)} ${if(shouldShowMeasure) input.productDetails.measureUnit else ""}",
                false
            )
        }

    }
}
