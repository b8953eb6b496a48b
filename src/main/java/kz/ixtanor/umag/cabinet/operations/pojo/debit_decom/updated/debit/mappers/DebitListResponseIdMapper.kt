/*
 * Reads the id of a debit document response.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse

class DebitListResponseIdMapper : Mapper<DebitResponse, Long> {
    /**
     * Its type matches the responseIdMapper slot of DebitListMapperInteractor.
     */
    override fun map(input: DebitResponse) = input.id
}
