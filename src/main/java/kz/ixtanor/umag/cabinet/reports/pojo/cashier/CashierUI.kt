/*
 * Holds a cashier's id and first name in the shape produced by CashiersResponseMapper.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.cashier

data class CashierUI(val id: Long, val firstName: String)
