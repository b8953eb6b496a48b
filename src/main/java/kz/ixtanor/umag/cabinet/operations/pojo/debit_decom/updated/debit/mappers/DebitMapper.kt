/*
 * Declares the mapping from a debit document response to its UI model, with DebitDocMapper as the
 * one shown implementation.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.extensions.toPrice
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI

interface DebitMapper : Mapper<DebitResponse, DebitUI> {

    /**
     * The currency only affects amountFormatted, and it defaults to an empty string.
     */
    class DebitDocMapper(private val currency: String = "") : DebitMapper {

        override fun map(input: DebitResponse): DebitUI =
            with(input) {
                // Fields are copied one to one, except that a null userName becomes empty and
                // amount also gets a currency-formatted text through toPrice.
                DebitUI(
                    id = id,
                    inventoryId = inventoryId,
                    storeId = storeId,
                    userId = userId,
                    userName = userName.orEmpty(),
                    state = state,
                    comment = comment,
                    docTime = docTime,
                    amount = amount,
                    amountFormatted = amount.toPrice(currency)
                )
            }
    }
}
