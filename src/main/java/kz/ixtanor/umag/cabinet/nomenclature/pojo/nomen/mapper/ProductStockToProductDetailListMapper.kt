/*
 * Lifts a single stock-response-to-detail mapper to whole lists by applying it to each element.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

class ProductStockToProductDetailListMapper(private val mapper: Mapper<StockProductResponse, ProductDetail>)
    : Mapper<List<StockProductResponse>, List<ProductDetail>> {

    override fun map(input: List<StockProductResponse>): List<ProductDetail> {
        // The output keeps the input's order and size, and an empty input gives an empty list.
        return input.map { mapper.map(it) }
    }
}
