/*
 * Holds a cashier's id and first name; its string form is the first name alone.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.cashier

data class CashierResponse(
    val id: Long,
    
    val firstName: String
){
    override fun toString(): String {
        return firstName
    }
}
