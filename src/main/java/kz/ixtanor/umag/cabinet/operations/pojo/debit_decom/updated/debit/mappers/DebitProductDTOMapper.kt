/*
 * Builds a new product line for a debit from a stock product, before any quantity is entered. The
 * line starts with quantity zero, placeholder ids and the arrival cost as its price. Its price
 * texts are formatted numbers followed by a space and the currency. ProductDTOMapper gets the
 * measure label already resolved from its caller, such as DebitProductDtoMapperImpl.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.Calculate
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

interface DebitProductDTOMapper : Mapper<StockProductResponse, DebitProductUI> {
    class ProductDTOMapper(
        private val currency: String,
        private val measure: String = ""
    ) : DebitProductDTOMapper {

        /**
         * measureUnit is the label given to the constructor, while measureUnitCode and the stock
         * quantity format both come from Measure.measureIfNull on the code and unit.
         */
        override fun map(input: StockProductResponse): DebitProductUI = with(input) {
            // Missing product details or prices fall back to zero.
            val balancePrice = productDetails?.arrivalCost ?: BigDecimal.ZERO
            val sellingPrice = productDetails?.sellingPrice ?: BigDecimal.ZERO

            // id and debitId are -1 for every line built here, and amount is set to the arrival
            // cost, the same as price.
            return@with DebitProductUI(
                id = -1,
                debitId = -1,
                barcode = barcode,
                quantity = BigDecimal.valueOf(0),
                price = balancePrice,
                amount = balancePrice,
                status = OperationProductStatus.SUC,
                quantityFormatted = "0",
                priceFormatted = BigDecimalUtil.formatToPrice(balancePrice) + " $currency",
                amountFormatted = BigDecimalUtil.formatToPrice(balancePrice) + " $currency",
                title = name,
                measureUnit = this@ProductDTOMapper.measure,
                measureUnitCode = Measure.measureIfNull(measureUnitCode, measureUnit),
                sellingPrice = sellingPrice,
                sellingPriceFormatted = BigDecimalUtil.formatToPrice(sellingPrice) + " $currency",
                markup = Calculate.markUp(balancePrice, sellingPrice),
                comment = "",
                stockQuantityFormatted = BigDecimalUtil.formatByQuantity(
                    stockQuantity, Measure.measureIfNull(measureUnitCode, measureUnit).isWeight()
                ),
                isDeleted = isDeleted
            )
        }
    }
}
