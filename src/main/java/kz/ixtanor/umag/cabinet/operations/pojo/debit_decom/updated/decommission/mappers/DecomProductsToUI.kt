/*
 * Maps a list of decommission product responses to UI models in order, applying
 * DecommissionProductMapper.ProductMapper with one currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecomProductsToUI : MapperUI<List<DecomProductResponse>, String, List<DecomProductUI>> {

    override fun mapWithParam(
        value: List<DecomProductResponse>,
        param: String
    ): List<DecomProductUI> =
        value.map { DecommissionProductMapper.ProductMapper(currency = param).map(it) }
            
}
