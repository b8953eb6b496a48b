/*
 * Mirrors StockProductResponse's fields but makes measure unit and supplier non-nullable, and
 * drops measure code, deletion flag and price details.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.stock

import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType

data class StockProductUI(
        val barcode: Long,
        val categoryId: Long,
        val categoryName: String,
        val measureUnit: String,
        val name: String,
        val stockQuantity: BigDecimal,
        val supplierId: Long,
        val supplierName: String,
        val type: ProductType,
)
