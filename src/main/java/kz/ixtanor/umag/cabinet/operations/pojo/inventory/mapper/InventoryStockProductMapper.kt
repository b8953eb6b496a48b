/*
 * Converts a list of stock product UI items into inventory product requests through
 * InventoryMapper's toListOfProductRequest. This satisfies the StockProductToRequestMapper
 * contract for InventoryProductRequest.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest

class InventoryStockProductMapper: StockProductToRequestMapper<InventoryProductRequest> {
    override fun map(input: List<StockProductUI>): List<InventoryProductRequest> {
        return with(InventoryMapper) { input.toListOfProductRequest() }
    }
}
