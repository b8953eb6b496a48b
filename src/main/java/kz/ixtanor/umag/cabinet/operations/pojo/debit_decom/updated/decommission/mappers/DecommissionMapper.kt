/*
 * Turns a decommission document response into its UI model by copying each field across unchanged
 * and adding one derived field, the amount formatted as a price with the mapper's currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.extensions.toPrice
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

interface DecommissionMapper : Mapper<DecommissionResponse, DecommissionUI> {

    /**
     * The currency is fixed when the mapper is built, so every document mapped by one instance
     * gets the same suffix; create a new mapper when the currency changes.
     */
    class DecommissionDocMapper(private val currency: String = ""): DecommissionMapper {

        override fun map(input: DecommissionResponse): DecommissionUI {
            return input.run {
                // amountFormatted is the only field that is computed rather than copied.
                DecommissionUI(
                    id = id,
                    inventoryId = inventoryId,
                    storeId = storeId,
                    userId = userId,
                    userName = userName,
                    state = state,
                    comment = comment,
                    docTime = docTime,
                    amount = amount,
                    amountFormatted = amount.toPrice(currency)
                )
            }
        }
    }
}
