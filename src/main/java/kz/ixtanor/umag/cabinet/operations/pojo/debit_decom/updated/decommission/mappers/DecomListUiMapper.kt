package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

class DecomListUiMapper : MapperUI<MutableList<DecommissionResponse>, String, MutableList<DecommissionUI>> {

    override fun mapWithParam(
        value:
        MutableList<DecommissionResponse>,
        param: String
    ): MutableList<DecommissionUI> =
        value.map { DecomDocToUiMapper().mapWithParam(it, param) }.toMutableList()
}
