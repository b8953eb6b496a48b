/*
 * Processing states of an operation product, where only ERR counts as an error.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums

enum class OperationProductStatus(val stringValue: String) {
    NEW("NEW"), PRC("PRC"), SUC("SUC"), ERR("ERR");

    fun isError(): Boolean {
        return this == ERR
    }
}
