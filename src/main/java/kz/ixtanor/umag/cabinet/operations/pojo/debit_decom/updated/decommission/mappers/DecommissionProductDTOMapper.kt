/*
 * Builds a fresh decommission product row from a stock product before anything has been saved:
 * both ids are -1, the quantity is zero and the status is SUC. Prices come from the product
 * details. The currency and measure strings are fixed for each mapper instance. Markup and the
 * stock quantity text are derived from the same details.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.Calculate
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

interface DecommissionProductDTOMapper: Mapper<StockProductResponse, DecomProductUI> {
    class ProductDTOMapper(
        private val currency: String,
        private val measure: String = ""
    ): DecommissionProductDTOMapper {
        override fun map(input: StockProductResponse) = input.run {
            // Here price holds the arrival cost and cost holds the selling price. Missing details
            // or a missing value fall back to zero, so formatting and markup get a number in
            // either case.
            val price = productDetails?.arrivalCost?: BigDecimal.ZERO
            val cost = productDetails?.sellingPrice?: BigDecimal.ZERO
            // measureUnit is taken from the mapper's own measure field, not from the product.
            // measureUnitCode is resolved from the product's code and unit through
            // Measure.measureIfNull, and that same resolved measure decides whether the stock
            // quantity is formatted as a weight.
            DecomProductUI(
                id = -1,
                decommissionId = -1,
                barcode = barcode,
                quantity = BigDecimal.valueOf(0L),
                price = price,
                amount = price,
                type = DecomType.OTHER,
                typeName = "",
                status = OperationProductStatus.SUC,
                quantityFormatted = "0",
                priceFormatted = "${BigDecimalUtil.formatToPrice(price)} ${currency}",
                amountFormatted = "${BigDecimalUtil.formatToPrice(price)} ${currency}",
                title = name,
                measureUnit = this@ProductDTOMapper.measure,
                measureUnitCode = Measure.measureIfNull(this.measureUnitCode, this.measureUnit),
                sellingPrice = cost,
                sellingPriceFormatted = "${BigDecimalUtil.formatToPrice(cost)} ${currency}",
                markup = Calculate.markUp(price, cost),
                comment = "",
                stockQuantityFormatted = BigDecimalUtil.formatByQuantity(
                    stockQuantity,
                    Measure.measureIfNull(this.measureUnitCode, this.measureUnit).isWeight()
                ),
                isDeleted = isDeleted
            )
        }
    }
}
