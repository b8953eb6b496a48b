package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request

/**
 * Supply header fields, all optional and null by default, so any subset can be given.
 */
data class SupplyRequest(
    val docTime: String? = null,
    val comment: String? = null,
    val supplierId: Long? = null
)
