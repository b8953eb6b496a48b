/*
 * Converts a list of stock products into add-product requests for a transfer, meeting the
 * StockProductToRequestMapper contract by handing the whole list to MovementMapper's
 * toAddRequestList.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.AddProductRequest

class TransferStockProductToRequestMapper : StockProductToRequestMapper<AddProductRequest> {
    override fun map(input: List<StockProductUI>): List<AddProductRequest> {
        return with(MovementMapper) { input.toAddRequestList() }
    }
}
