package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

class DecomListIdListMapper : Mapper<MutableList<DecommissionUI>, MutableList<Long>> {
    /**
     * One id per document, in the same order; duplicates are kept.
     */
    override fun map(input: MutableList<DecommissionUI>): MutableList<Long> = input.map { it.id }.toMutableList()
}
