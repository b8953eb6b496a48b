/*
 * Extracts the ids from a list of decommission UI documents, keeping order and any duplicates; an
 * empty list gives an empty list.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

class DecomListIdListMapper : Mapper<List<DecommissionUI>, List<Long>> {
    override fun map(input: List<DecommissionUI>): List<Long> = input.map { it.id }
}
