/*
 * Names the product to delete by its id alone.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request

data class DeleteProductRequest(
    val id: Long
)
