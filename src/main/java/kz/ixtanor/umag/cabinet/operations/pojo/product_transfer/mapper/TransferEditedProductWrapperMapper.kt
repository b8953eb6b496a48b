/*
 * Builds an EditedProductWrapper from a product's barcode, its quantity and the supplied
 * BigDecimal. Both numbers become plain strings with trailing zeros removed.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import java.math.BigDecimal
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferedProductResponse

class TransferEditedProductWrapperMapper : MapperUI<TransferedProductResponse, BigDecimal, EditedProductWrapper> {

    /**
     * stripTrailingZeros followed by toPlainString turns 2.500 into "2.5" and 100 into "100".
     * Without toPlainString, 100 would print as "1E+2".
     */
    override fun mapWithParam(value: TransferedProductResponse, param: BigDecimal) =
        EditedProductWrapper(value.barcode,
            value.quantity.stripTrailingZeros()?.toPlainString() ?: "",
            param.stripTrailingZeros()?.toPlainString() ?: "")

}
