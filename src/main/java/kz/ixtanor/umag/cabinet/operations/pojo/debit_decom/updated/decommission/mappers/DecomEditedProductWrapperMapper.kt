/*
 * Summarises an edited product as its barcode plus quantities after and before the edit, each as a
 * plain decimal string; the parameter is the quantity before.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper

class DecomEditedProductWrapperMapper : MapperUI<DecomProductResponse, BigDecimal, EditedProductWrapper> {

    override fun mapWithParam(value: DecomProductResponse, param: BigDecimal): EditedProductWrapper {
        return EditedProductWrapper(
            barcode = value.barcode,
            newQuantity = value.quantity.stripTrailingZeros()?.toPlainString().orEmpty(),
            quantityBefore = param.stripTrailingZeros()?.toPlainString().orEmpty()
        )
    }
}
