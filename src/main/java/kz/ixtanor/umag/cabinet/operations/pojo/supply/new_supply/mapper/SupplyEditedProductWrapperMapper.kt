/*
 * Records a product's quantity change as plain strings. The response holds the new quantity, and
 * the param holds the quantity before the edit.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse

class SupplyEditedProductWrapperMapper : MapperUI<SupplyProductResponse, BigDecimal, EditedProductWrapper> {

    /**
     * stripTrailingZeros followed by toPlainString turns 5.000 into "5" and 1E+1 into "10", so
     * neither value shows trailing zeros or exponent notation.
     */
    override fun mapWithParam(value: SupplyProductResponse, param: BigDecimal): EditedProductWrapper =
        EditedProductWrapper(
            barcode = value.barcode,
            newQuantity = value.quantity.stripTrailingZeros()?.toPlainString().orEmpty(),
            quantityBefore = param.stripTrailingZeros()?.toPlainString().orEmpty()
        )
}
