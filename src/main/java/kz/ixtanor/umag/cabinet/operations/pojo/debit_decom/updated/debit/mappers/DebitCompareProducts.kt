/*
 * Decides whether two product lines are the same line by comparing ids alone.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitCompareProducts : Compare<DebitProductUI, DebitProductUI> {
    override fun compare(first: DebitProductUI, second: DebitProductUI): Boolean {
        // Lines built by ProductDTOMapper all have id -1, so they match each other.
        return first.id == second.id
    }
}
