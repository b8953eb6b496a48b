/*
 * Pairs a supply payment with its settings; SupplyProvideBody.body() builds it.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request

import java.io.Serializable

data class SupplyProvideRequest(
    val payment: SupplyPayment,
    val settings: SupplySettings
) : Serializable
