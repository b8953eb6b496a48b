/*
 * Both fields default to null, so either can be left out when building it.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request

data class DecommissionRequest(
    val comment: String? = null,
    val docTime: String? = null
)
