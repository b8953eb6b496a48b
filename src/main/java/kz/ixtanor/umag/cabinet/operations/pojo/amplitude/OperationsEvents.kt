/*
 * Event values with an int code and a key-value pair whose key is always "type".
 */
package kz.ixtanor.umag.cabinet.operations.pojo.amplitude

enum class OperationsEvents(val intValue: Int, val typeName: String, val valueName: String) {
    TYPE_REFUND(1, "type", "refund"),
    TYPE_SALE(2, "type", "sale"),
    TYPE_SUPPLY(3, "type", "supply"),
    TYPE_RETURN_SUPPLY(4, "type", "return")
}
