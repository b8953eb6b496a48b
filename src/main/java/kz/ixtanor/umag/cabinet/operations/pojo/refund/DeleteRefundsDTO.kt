/*
 * Holds a list of refund IDs, as Long values, for a delete-refunds request.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.refund

class DeleteRefundsDTO(
    val refundIds : List<Long>
)
