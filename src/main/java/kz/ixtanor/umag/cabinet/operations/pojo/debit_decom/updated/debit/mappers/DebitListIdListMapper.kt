/*
 * Collects the ids of a list of debit documents in list order.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI

class DebitListIdListMapper : Mapper<List<DebitUI>, List<Long>> {
    /**
     * An empty list gives an empty list.
     */
    override fun map(input: List<DebitUI>): List<Long> = input.map { it.id }
}
