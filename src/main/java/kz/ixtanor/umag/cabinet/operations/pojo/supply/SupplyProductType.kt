/*
 * Kinds of product line in a supply: purchased, bonus or refunded.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply

enum class SupplyProductType {
    PURCHASE_PRODUCT,
    BONUS_PRODUCT,
    REFUND_PRODUCT
}
