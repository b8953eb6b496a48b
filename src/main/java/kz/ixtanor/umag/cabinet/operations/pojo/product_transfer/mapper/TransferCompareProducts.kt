/*
 * Treats two transfer product rows as the same item when their ids are equal, ignoring barcode and
 * quantities.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI

class TransferCompareProducts : Compare<TransferedProductUI, TransferedProductUI> {
    override fun compare(first: TransferedProductUI, second: TransferedProductUI) = first.id == second.id
}
