/*
 * Carries a batch of product entries that reuse the edit-request shape.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request

data class DecomAddProductRequest(
    val products: List<DecomEditProductRequest>
)
