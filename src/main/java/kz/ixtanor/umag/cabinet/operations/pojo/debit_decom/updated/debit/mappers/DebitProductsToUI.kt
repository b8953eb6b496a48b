/*
 * Does the same conversion as DebitProductResponseToUiMapper but for a plain list rather than a
 * page, with the string parameter as currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitProductsToUI : MapperUI<List<DebitProductResponse>, String, List<DebitProductUI>> {
    override fun mapWithParam(value: List<DebitProductResponse>, param: String): List<DebitProductUI> {
        val toUIMapper = DebitProductMapper.ProductMapper(currency = param)
        // The output keeps the input order, one model per response, and an empty input gives an
        // empty list.
        return value.map(toUIMapper::map)
    }
}
