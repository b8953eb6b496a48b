/*
 * Holds one history row for display: an Int operation name plus preformatted date and quantity
 * strings.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

data class ProductHistoryChangesUI(
    val operationName : Int,
    val dateFormatted : String,
    val quantityBefore : String,
    val quantityAfter : String,
    val quantityDiffer : String
)
