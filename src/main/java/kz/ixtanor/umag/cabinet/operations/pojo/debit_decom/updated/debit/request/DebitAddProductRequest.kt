/*
 * Bundles several edit-style product entries into one add-products request body.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request

data class DebitAddProductRequest(
    val products: List<DebitEditProductRequest>
)
