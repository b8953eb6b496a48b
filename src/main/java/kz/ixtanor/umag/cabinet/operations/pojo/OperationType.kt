/*
 * Operation kinds, each pairing an int id (0 to 8, matching declaration order) with a string tag.
 */
package kz.ixtanor.umag.cabinet.operations.pojo

enum class OperationType(val id: Int, val tag: String) {
    DEBIT(0, "debit"),
    DECOMMISSION(1, "decom"),
    REFUND(2, "customer_returns"),
    INVENTORY(3, "inventory"),
    SUPPLY(4, "supply"),
    SUPPLY_RETURN(5, "supply_returns"),
    SALE(6, "sales"),
    TRANSFER(7, "move_overview"),
    PAYMENT(8, "finance_payments")
}
