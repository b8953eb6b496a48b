/*
 * Converts a product detail into the DTO form. The catalogue fields come from the nested product,
 * while the barcode, prices and stock quantity come from the detail itself.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2

class ProductDetailToProductDtoMapper : Mapper<ProductDetail, ProductDto> {
    override fun map(input: ProductDetail): ProductDto {
        // Only the fields set here reach the DTO. The store and product ids are not carried over.
        return ProductDto(ProductV2.Builder()
                .setName(input.product.name)
                .setBarcode(input.barcode)
                .setType(input.product.type)
                .setMeasure(input.product.measure)
                .setCategoryId(input.product.categoryId)
                .setIsDeleted(input.product.isDeleted)
                .setStoreGroupId(input.product.storeGroupId)
                .build()).also {
            // The prices live in a separate store-price object that is attached after the DTO is
            // built, not passed to its constructor.
            it.productStorePrice = ProductStorePrice.Builder()
                    .setArrivalCost(input.arrivalCost)
                    .setSellingPrice(input.sellingPrice)
                    .build()
            it.stockQuantity = input.stockQuantity
        }
    }
}
