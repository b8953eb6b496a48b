/*
 * Keeps a payment and the isBindToSupplier flag private, so callers reach them only through
 * body().
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request

import java.io.Serializable

data class SupplyProvideBody(
    private val supplyPayment: SupplyPayment,
    private val isBindToSupplier: Boolean
) : Serializable {

    /**
     * Builds a new SupplyProvideRequest on each call, wrapping the flag in SupplySettings.
     */
    fun body() = SupplyProvideRequest(
        payment = supplyPayment,
        settings = SupplySettings(
            isBindToSupplier = isBindToSupplier
        )
    )
}
