/*
 * Converts a CashierResponse into a CashierUI by copying its id and first name unchanged.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.cashier

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper

class CashiersResponseMapper : Mapper<CashierResponse, CashierUI> {
    override fun map(input: CashierResponse): CashierUI {
        return CashierUI(input.id, input.firstName)
    }
}
