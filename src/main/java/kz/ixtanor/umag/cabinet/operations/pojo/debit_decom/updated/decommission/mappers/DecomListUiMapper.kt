/*
 * Maps a list of decommission document responses to UI models with one shared currency, keeping
 * their order; an empty input gives an empty list.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

class DecomListUiMapper : MapperUI<List<DecommissionResponse>, String, List<DecommissionUI>> {

    override fun mapWithParam(
        value:
        List<DecommissionResponse>,
        param: String
    ): List<DecommissionUI> =
        value.map { DecomDocToUiMapper().mapWithParam(it, param) }
}
