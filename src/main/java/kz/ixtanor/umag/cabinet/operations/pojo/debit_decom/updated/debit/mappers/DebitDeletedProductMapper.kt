/*
 * Reduces a product line to the toString form of its barcode.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI

class DebitDeletedProductMapper : Mapper<DebitProductUI, String> {
    override fun map(input: DebitProductUI) = input.barcode.toString()
}
