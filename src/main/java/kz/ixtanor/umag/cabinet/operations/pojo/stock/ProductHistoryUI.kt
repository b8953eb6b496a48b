/*
 * Holds a product's history for display, with the barcode and stock quantity already formatted as
 * strings.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

data class ProductHistoryUI(
    val productName : String,
    val barcode : String,
    val quantityInStock : String,
    val productChanges : List<ProductHistoryChangesUI>
)
