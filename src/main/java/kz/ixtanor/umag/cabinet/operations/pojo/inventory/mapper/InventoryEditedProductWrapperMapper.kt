/*
 * Packs a product response's barcode and quantity, together with an earlier quantity passed in,
 * into an EditedProductWrapper. Both quantities become plain decimal text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse

class InventoryEditedProductWrapperMapper: MapperUI<InventoryProductResponse, BigDecimal, EditedProductWrapper> {
    override fun mapWithParam(value: InventoryProductResponse, param: BigDecimal): EditedProductWrapper {
        return EditedProductWrapper(
            barcode = value.barcode,
            newQuantity = value.quantity.stripTrailingZeros()?.toPlainString().orEmpty(),
            quantityBefore = param.stripTrailingZeros()?.toPlainString().orEmpty()
        )
    }
}
