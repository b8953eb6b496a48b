/*
 * Maps a list of debit document responses to UI models in the same order, all with one currency.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI

class DebitListUiMapper : MapperUI<List<DebitResponse>, String, List<DebitUI>> {
    /**
     * A new DebitDocToUiMapper is created for every element.
     */
    override fun mapWithParam(value: List<DebitResponse>, param: String) =
        value.map { DebitDocToUiMapper().mapWithParam(it, param) }
}
