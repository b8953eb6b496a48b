/*
 * Reduces a transfer product row to its barcode as a string, so deleted rows can be identified by
 * barcode.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferDeletedProductMapper : Mapper<TransferedProductUI, String> {
    override fun map(input: TransferedProductUI): String = input.barcode.toString()
}
