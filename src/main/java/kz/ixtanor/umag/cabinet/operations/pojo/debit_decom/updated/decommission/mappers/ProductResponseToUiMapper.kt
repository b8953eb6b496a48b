/*
 * Maps one page of decommission product responses to UI rows, keeping page order and using the
 * param as the currency string.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class ProductResponseToUiMapper: MapperUI<PageResponse<DecomProductResponse>, String, List<DecomProductUI>> {
    override fun mapWithParam(value: PageResponse<DecomProductResponse>, param: String): List<DecomProductUI> {
        return value.data.map {
            // A new ProductMapper is created for each item. Its default shouldShowMeasure is true,
            // so the unit names are appended.
            DecommissionProductMapper.ProductMapper(currency = param).map(it)
        }
    }
}
