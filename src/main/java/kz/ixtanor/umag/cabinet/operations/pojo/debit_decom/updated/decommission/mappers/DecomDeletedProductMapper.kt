/*
 * Reduces a decommission product to its barcode as a string, so the item is identified by barcode
 * alone.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecomDeletedProductMapper : Mapper<DecomProductUI, String> {

    override fun map(input: DecomProductUI): String = input.barcode.toString()
}
