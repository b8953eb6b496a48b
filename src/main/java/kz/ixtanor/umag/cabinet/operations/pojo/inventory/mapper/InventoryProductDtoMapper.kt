/*
 * Builds an inventory product UI item from a stock product response. A string and an Int-to-String
 * function are passed unchanged to InventoryMapper's stockProductToProductUI extension.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.MapperMultiUI
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI

class InventoryProductDtoMapper : MapperMultiUI<StockProductResponse, String, (Int) -> String, InventoryProductUI> {
    override fun mapWithParam(value: StockProductResponse, first: String, second: (Int) -> String): InventoryProductUI {
        return with(InventoryMapper) { value.stockProductToProductUI(first, second) }
    }
}
