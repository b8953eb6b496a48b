/*
 * Reduces a supply list response to its Long id, the shape the responseIdMapper slot of
 * SupplyListMapperInteractor expects.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse

class SupplyListResponseIdMapper : Mapper<SupplyResponse, Long> {
    override fun map(input: SupplyResponse): Long =
        input.id
}
