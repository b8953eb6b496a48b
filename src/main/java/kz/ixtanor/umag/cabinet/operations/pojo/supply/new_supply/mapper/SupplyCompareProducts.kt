/*
 * Treats two supply products as the same item when their ids match, whatever their quantities,
 * prices or other fields hold.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyCompareProducts: Compare<SupplyProductUI, SupplyProductUI> {
    override fun compare(first: SupplyProductUI, second: SupplyProductUI): Boolean =
        first.id == second.id
}
