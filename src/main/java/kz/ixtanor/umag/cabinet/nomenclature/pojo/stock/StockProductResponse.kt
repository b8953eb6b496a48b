/*
 * Holds one stock product with category, supplier, measure unit and type; supplier, measure fields
 * and price details may be null.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.stock

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType

data class StockProductResponse(
        val barcode: Long,
        val categoryId: Long,
        val categoryName: String,
        val measureUnit: String?,
        val measureUnitCode: Measure?,
        val name: String,
        val stockQuantity: BigDecimal,
        val supplierId: Long?,
        val supplierName: String?,
        val type: ProductType,
        val isDeleted: Boolean,
        val productDetails: ProductDetails?
) {
    /**
     * Pairs arrival cost with selling price, and both are non-null whenever details are present.
     */
    data class ProductDetails(val arrivalCost: BigDecimal, val sellingPrice: BigDecimal)
}
