/*
 * Enumerates the product error kinds, with UNKNOWN as the remaining case.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums

enum class ProductErrorStatus {
    NOT_FOUND, IS_ALIAS, SERVICE_OR_PACKAGE, PRICE_NOT_FOUND, SCAN_TIME_BEFORE_INVENTORY, UNKNOWN
}
