package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request

import java.io.Serializable

/**
 * Wraps the one flag that SupplyProvideBody.body() passes through; Serializable, like the
 * SupplyProvideRequest holding it.
 */
data class SupplySettings(
    val isBindToSupplier: Boolean
) : Serializable
