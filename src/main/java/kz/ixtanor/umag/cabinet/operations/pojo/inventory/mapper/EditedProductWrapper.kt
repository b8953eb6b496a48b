/*
 * Pairs a product's barcode with its new quantity and its earlier quantity, both kept as text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

data class EditedProductWrapper(
    val barcode: Long,
    val newQuantity: String,
    val quantityBefore: String,
)
