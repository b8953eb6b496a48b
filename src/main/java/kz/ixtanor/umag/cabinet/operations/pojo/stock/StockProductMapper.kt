/*
 * Converts a list of stock product responses into StockProduct items one for one, keeping their
 * order.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

class StockProductMapper : Mapper<List<StockProductResponse>, List<StockProduct>> {
    override fun map(input: List<StockProductResponse>): List<StockProduct> {
        return input.map {
            // code is the barcode as text. A missing measure unit falls back to Measure.ALL, and
            // missing product details give zero prices, so a response without details still maps.
            StockProduct(
                barcode = it.barcode,
                name = it.name,
                code = it.barcode.toString(),
                quantity = it.stockQuantity,
                measure = it.measureUnitCode ?: Measure.ALL,
                arrivalCost = it.productDetails?.arrivalCost ?: BigDecimal.ZERO,
                sellingPrice = it.productDetails?.sellingPrice ?: BigDecimal.ZERO
            )
        }
    }
}
