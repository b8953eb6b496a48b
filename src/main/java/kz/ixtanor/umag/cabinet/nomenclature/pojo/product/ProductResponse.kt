/*
 * Describes one product record in which every field is nullable, so any value may be absent. It
 * holds both deleted and isDeleted flags, and both a measureName string and a Measure value.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

data class ProductResponse(
    val barcode: Long?,
    val categoryId: Long?,
    val categoryName: String?,
    val companyId: Long?,
    val createTime: Long?,
    val deleted: Boolean?,
    val editTime: Long?,
    val id: Long?,
    val isDeleted: Boolean?,
    val measureName: String?,
    val measureValue: Measure?,
    val name: String?,
    val storeGroupId: Long?,
    val storeId: Long?,
    val supplierId: Long?,
    val supplierName: String?,
    val type: ProductType?,
    val typeName: String?
)
