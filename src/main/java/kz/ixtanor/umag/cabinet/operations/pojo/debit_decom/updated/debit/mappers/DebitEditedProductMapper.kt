/*
 * Maps a product response from an edit to a product line, passing param through as the currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitEditedProductMapper :
    MapperUI<DebitProductResponse, String, DebitProductUI> {
    /**
     * Each call builds a new DebitProductMapper.ProductMapper.
     */
    override fun mapWithParam(
        value: DebitProductResponse,
        param: String
    ) = DebitProductMapper.ProductMapper(currency = param).map(value)
}
