/*
 * Declares the mapper that turns a supply document's detail response into its display model, and
 * holds one nested implementation. That implementation copies the raw fields, replaces a null
 * supplier or comment with defaults, and adds a currency-formatted text beside each of the three
 * amounts.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI

interface SupplyDocMapper :
    Mapper<SupplyDetailsResponse, SupplyDetailsUI> {

    /**
     * The currency is passed to every price-format call and defaults to an empty string.
     */
    class SupplyMapperUI(private val currency: String = "") : SupplyDocMapper {
        
        override fun map(input: SupplyDetailsResponse): SupplyDetailsUI {
            // Amount still owed. For example, an amount of 1000 with 400 paid gives 600, and an
            // overpayment gives a negative value.
            val remainder = input.amount - input.paidAmount
            return SupplyDetailsUI(
                id = input.id,
                storeId = input.storeId,
                userId = input.userId,
                username = input.username,
                supplierId = input.supplierId ?: -1L,
                supplierName = input.supplierName ?: "",
                amount = input.amount,
                amountFormatted = BigDecimalUtil.formatToPriceWithCurrency(input.amount, currency),
                paidAmount = input.paidAmount,
                paidAmountFormatted = BigDecimalUtil.formatToPriceWithCurrency(input.paidAmount, currency),
                amountToBePaid = remainder,
                amountToBePaidFormatted = BigDecimalUtil.formatToPriceWithCurrency(remainder, currency),
                comment = input.comment ?: "",
                type = input.type,
                docTime = input.docTime,
                status = input.state
            )
        }
    }
}
