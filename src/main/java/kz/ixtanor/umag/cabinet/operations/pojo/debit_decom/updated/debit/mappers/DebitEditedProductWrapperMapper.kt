/*
 * Builds the before-and-after quantity record for an edited product from the product response and
 * the previous quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper

class DebitEditedProductWrapperMapper :
    MapperUI<DebitProductResponse, BigDecimal, EditedProductWrapper> {
    /**
     * Both quantities become plain text without trailing zeros, so 5.500 gives "5.5" and 100.00
     * gives "100" rather than "1E+2".
     */
    override fun mapWithParam(
        value: DebitProductResponse,
        param: BigDecimal
    ) = EditedProductWrapper(
        barcode = value.barcode,
        newQuantity = value.quantity.stripTrailingZeros()?.toPlainString().orEmpty(),
        quantityBefore = param.stripTrailingZeros()?.toPlainString().orEmpty()
    )
}
