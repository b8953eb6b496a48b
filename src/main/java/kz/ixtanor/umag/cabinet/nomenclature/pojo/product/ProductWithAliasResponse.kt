/*
 * Immutable holder for one product's data along with its aliases, combining ids, category, measure
 * and supplier names, timestamps and BigDecimal prices.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

import java.math.BigDecimal
import java.util.Date

/**
 * Being a data class, equality, hashCode and copy use every property; vendor code, supplier
 * fields, additional expense, scale number and both alias fields may be null.
 */
data class ProductWithAliasResponse(
    val id: Long,
    val companyId: Long,
    val storeGroupId: Long,
    val storeId: Long,
    val categoryId: Long,
    val categoryName: String,
    val createTime: Date,
    val editTime: Date,
    val barcode: Long,
    val vendorCode: String?,
    val name: String,
    val type: ProductType,
    val typeName: String,
    val isDeleted: Boolean,
    val measureName: String,
    val measureValue: Measure,
    val supplierId: Long?,
    val supplierName: String?,
    val arrivalCost: BigDecimal,
    val sellingPrice: BigDecimal,
    val wholesalePrice: BigDecimal,
    val additionalExpense: BigDecimal?,
    val numberOnScale: Long?,
    val isHiddenOnScale: Boolean,
    val aliases: String?,
    val aliasList: List<String>?
)
