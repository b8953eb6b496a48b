/*
 * Transfer edit request whose three fields, store id, comment and time, are all nullable.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request

data class EditTransferRequest(
    val toStoreId: Long?,
    val comment: String?,
    val time: String?
)
