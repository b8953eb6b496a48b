/*
 * Builds edit requests for a batch of stock products, one per product in input order. Each request
 * is filled with defaults: an empty comment, type OTHER, zero price and quantity one.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import java.math.BigDecimal

import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.DecomType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomEditProductRequest

class DecomStockProductToRequest : StockProductToRequestMapper<DecomEditProductRequest> {
    override fun map(input: List<StockProductUI>): List<DecomEditProductRequest> =
        input.map {
            // Only the barcode comes from the stock product, and the type is sent as the ordinal
            // of DecomType.OTHER.
            DecomEditProductRequest(
                barcode = it.barcode,
                comment = "",
                type = DecomType.OTHER.ordinal,
                price = BigDecimal.ZERO,
                quantity = BigDecimal.ONE
            )
        }
}
