/*
 * Turns selected stock products into debit edit requests, one per product, taking only the barcode
 * from each.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitEditProductRequest

class DebitStockProductToRequest : StockProductToRequestMapper<DebitEditProductRequest> {
    override fun map(input: List<StockProductUI>): List<DebitEditProductRequest> = input.map {
        // Each request starts at quantity one with zero arrival cost and an empty note and draft
        // name, whatever the stock product holds.
        DebitEditProductRequest(
            barcode = it.barcode,
            note = "",
            arrivalCost = BigDecimal.ZERO,
            quantity = BigDecimal.ONE,
            draftName = ""
        )
    }
}
