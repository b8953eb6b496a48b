/*
 * Extracts the ids from a list of supplies in the same order, and an empty list gives an empty
 * list.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI

class SupplyIdListMapper: Mapper<List<SupplyUI>, List<Long>> {
    override fun map(input: List<SupplyUI>): List<Long> =
        input.map { it.id }
}
