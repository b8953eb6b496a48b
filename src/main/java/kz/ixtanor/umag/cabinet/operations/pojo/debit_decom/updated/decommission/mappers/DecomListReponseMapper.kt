/*
 * Reduces a decommission document response to its Long id and uses no other field.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse

class DecomListReponseMapper : Mapper<DecommissionResponse, Long> {
    override fun map(input: DecommissionResponse): Long = input.id
}
