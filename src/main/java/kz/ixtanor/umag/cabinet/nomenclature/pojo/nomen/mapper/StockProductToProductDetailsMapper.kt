/*
 * Builds a product detail from a stock response for a store fixed at construction. The stock
 * response carries no product id or edit time, so the nested product gets neither. Prices come
 * from the optional product details and default to zero.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

/**
 * Every detail this instance produces gets the same storeId.
 */
class StockProductToProductDetailsMapper(private val storeId: Long)
    : Mapper<StockProductResponse, ProductDetail> {

    override fun map(input: StockProductResponse): ProductDetail {
        // If productDetails is null, the arrival cost and selling price both become zero. The
        // wholesale price is always zero, and the stock quantity is copied as is.
        return ProductDetail.Builder()
                .setBarcode(input.barcode)
                .setProduct(Product.Builder()
                        .setCode(input.barcode.toString())
                        .setBarcode(input.barcode)
                        .setName(input.name)
                        .setCategoryId(input.categoryId)
                        .setType(input.type)
                        .setMeasure(input.measureUnitCode)
                        .setDeleted(input.isDeleted)
                        .build())
                .setStockQuantity(input.stockQuantity)
                .setWholesalePrice(BigDecimal.ZERO)
                .setArrivalCost(input.productDetails?.arrivalCost ?: BigDecimal.ZERO)
                .setSellingPrice(input.productDetails?.sellingPrice ?: BigDecimal.ZERO)
                .setStoreId(storeId)
                .build()
    }
}
