/*
 * Holds a flat product row for search screens and converts data to and from it. Each
 * ProductInfoResponse pairs a product with its price. toProductSearchUIList passes each pair to
 * toProductSearchUI, which takes identity fields from the product and arrivalCost, sellingPrice
 * and numberOnScale from the price. toProductCommonDto and toProductUI move the same fields
 * between this class and ProductCommonDto.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

import java.math.BigDecimal

data class ProductSearchUI(
    val id: Long,
    val storeId: Long,
    val barcode: Long,
    val name: String,
    val type: ProductType?,
    val measure: Measure?,
    val editTime: Long?,
    val supplierName: String?,
    val isDeleted: Boolean?,
    val arrivalCost: BigDecimal?,
    val numberOnScale: Long?,
    val sellingPrice: BigDecimal?,
) {
    companion object {
        /**
         * A missing id, storeId or barcode becomes -1 and a missing name becomes an empty string,
         * so the non-null fields are always filled; for example, a product with a null barcode
         * yields barcode -1. Nullable fields pass through unchanged.
         */
        fun ProductResponse.toProductSearchUI(productPrice: ProductPriceResponse): ProductSearchUI {
            return ProductSearchUI(
                id = this.id ?: -1,
                storeId = this.storeId ?: -1,
                barcode = this.barcode ?: -1,
                name = this.name ?: "",
                type = this.type,
                measure = this.measureValue,
                editTime = this.editTime,
                supplierName = this.supplierName,
                isDeleted = this.isDeleted,
                arrivalCost = productPrice.arrivalCost,
                sellingPrice = productPrice.sellingPrice,
                numberOnScale = productPrice.numberOnScale,
            )

        }

        fun List<ProductInfoResponse>.toProductSearchUIList(): List<ProductSearchUI> {
            val resultList = mutableListOf<ProductSearchUI>()
            for (response in this) {
                // The input order is kept, and an empty list yields an empty list.
                resultList.add(response.product.toProductSearchUI(response.productPrice))
            }
            return resultList
        }

        /**
         * isDeleted is not set on the DTO here, so only the other eleven fields are copied.
         */
        fun ProductSearchUI.toProductCommonDto(): ProductCommonDto {
            val productCommonDto = ProductCommonDto()
            productCommonDto.id = this.id
            productCommonDto.storeId = this.storeId
            productCommonDto.barcode = this.barcode
            productCommonDto.name = this.name
            productCommonDto.type = this.type
            productCommonDto.measure = this.measure
            productCommonDto.editTime = this.editTime
            productCommonDto.supplierName = this.supplierName

            productCommonDto.arrivalCost = this.arrivalCost
            productCommonDto.sellingPrice = this.sellingPrice
            productCommonDto.numberOnScale = this.numberOnScale

            return productCommonDto
        }

        /**
         * Uses the same -1 and empty-name defaults as toProductSearchUI, and the result always has
         * isDeleted set to false.
         */
        fun ProductCommonDto.toProductUI(): ProductSearchUI {
            return ProductSearchUI(
                id = this.id ?: -1,
                storeId = this.storeId ?: -1,
                barcode = this.barcode ?: -1,
                name = this.name ?: "",
                type = this.type,
                measure = this.measure,
                editTime = this.editTime,
                supplierName = this.supplierName,
                isDeleted = false,
                arrivalCost = this.arrivalCost,
                sellingPrice = this.sellingPrice,
                numberOnScale = this.numberOnScale,
            )
        }

        fun List<ProductCommonDto>.toListOfProductUI(): List<ProductSearchUI> {
            return this.map { it.toProductUI() }
        }
    }
}
