/*
 * Reduces a supply product to its barcode's string form, with the same body as
 * SupplyDeletedProductMapper.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductBarcodeMapper: Mapper<SupplyProductUI, String> {
    override fun map(input: SupplyProductUI): String =
        input.barcode.toString()
}
