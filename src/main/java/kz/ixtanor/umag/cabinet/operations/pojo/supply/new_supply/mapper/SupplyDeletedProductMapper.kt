/*
 * Reduces a supply product to the string form of its barcode and drops every other field.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyDeletedProductMapper : Mapper<SupplyProductUI, String> {
    override fun map(input: SupplyProductUI): String =
        input.barcode.toString()
}
