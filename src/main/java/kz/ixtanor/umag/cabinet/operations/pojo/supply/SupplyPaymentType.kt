/*
 * Payment mode of a supply; paymentType maps true to FULL_SUPPLY and false to CONSIGNMENT.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply

enum class SupplyPaymentType {
    FULL_SUPPLY,
    CONSIGNMENT;

    companion object {
        fun paymentType(isWholePayment: Boolean): SupplyPaymentType {
            return if (isWholePayment) FULL_SUPPLY else CONSIGNMENT
        }
    }
}
