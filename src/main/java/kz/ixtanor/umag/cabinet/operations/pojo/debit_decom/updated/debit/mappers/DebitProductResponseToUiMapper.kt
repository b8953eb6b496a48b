/*
 * Turns one page of debit product responses into display models, using the string parameter as the
 * currency text.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitProductResponseToUiMapper : MapperUI<PageResponse<DebitProductResponse>, String, List<DebitProductUI>> {
    override fun mapWithParam(value: PageResponse<DebitProductResponse>, param: String): List<DebitProductUI> {
        // Each call builds a new ProductMapper, so the currency cannot leak between calls; measure
        // units stay shown by default.
        val toUIMapper = DebitProductMapper.ProductMapper(currency = param)
        // Only the page's data list is mapped here; the page total is handled by
        // DebitProductTotalSumUIMapper.
        return value.data.map(toUIMapper::map)
    }
}
