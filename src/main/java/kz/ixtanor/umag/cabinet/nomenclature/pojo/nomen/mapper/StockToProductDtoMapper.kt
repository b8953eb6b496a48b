/*
 * Builds a DTO from a stock response, pairing catalogue fields with a per-store price part. The
 * optional store id and initial quantity come from the constructor. Prices fall back to zero when
 * the response has no product details.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

/**
 * Both parameters default to null, so the mapper can be created without a store or starting
 * quantity.
 */
class StockToProductDtoMapper(private val storeId: Long? = null, private val initQuantity: BigDecimal? = null)
    : Mapper<StockProductResponse, ProductDto> {

    override fun map(input: StockProductResponse): ProductDto {
        return ProductDto(ProductV2.Builder()
                .setCode(input.barcode.toString())
                .setBarcode(input.barcode)
                .setName(input.name)
                .setCategoryId(input.categoryId)
                .setType(input.type)
                .setMeasure(input.measureUnitCode)
                .setIsDeleted(input.isDeleted)
                .build()).also {
            // The store id may be null here. The wholesale and selling prices both read
            // productDetails.sellingPrice, so they end up equal, and the scale flag is always
            // false.
            it.productStorePrice = ProductStorePrice.Builder()
                    .setStoreId(storeId)
                    .setBarcode(input.barcode)
                    .setWholesalePrice(input.productDetails?.sellingPrice ?: BigDecimal.ZERO)
                    .setArrivalCost(input.productDetails?.arrivalCost ?: BigDecimal.ZERO)
                    .setSellingPrice(input.productDetails?.sellingPrice ?: BigDecimal.ZERO)
                    .setIsHiddenOnScale(false)
                    .build()
            // Categories are always empty, while stockQuantity comes straight from the response
            // and can differ from the quantity below.
            it.categories = emptyList()
            it.stockQuantity = input.stockQuantity
            // Quantity is assigned only when initQuantity is non-null. Otherwise the DTO keeps
            // whatever quantity it was created with.
            initQuantity?.let { quantity -> it.quantity = quantity }
        }
    }
}
