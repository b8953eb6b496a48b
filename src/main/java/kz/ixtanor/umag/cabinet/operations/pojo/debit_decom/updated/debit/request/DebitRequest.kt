/*
 * Debit header fields; both default to null, so either may be omitted.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request

data class DebitRequest (
    val comment: String? = null,
    val docTime: String? = null,
)
