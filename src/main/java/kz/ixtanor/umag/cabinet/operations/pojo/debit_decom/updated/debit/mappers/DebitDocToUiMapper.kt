/*
 * Maps one debit document response to its UI model and takes the currency as the parameter.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI

class DebitDocToUiMapper : MapperUI<DebitResponse, String, DebitUI> {
    /**
     * A fresh DebitDocMapper is built on each call, with param as its currency.
     */
    override fun mapWithParam(value: DebitResponse, param: String) =
        DebitMapper.DebitDocMapper(param).map(value)
}
