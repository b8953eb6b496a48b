/*
 * Extracts the id of each transfer document, keeping list order. An empty input gives an empty
 * list.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class TransferProductIdListMapper : Mapper<List<TransferDocUI>, List<Long>> {
    override fun map(input: List<TransferDocUI>): List<Long> = input.map { it.id }
}
