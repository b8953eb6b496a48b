/*
 * Final stage of the query chain: inspects each UI response and hands it to the downstream
 * collector.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

internal class QueryProductsOnSuccessCollector(
    private val collector: FlowCollector<Response<DecomProductUI?>>,
    private val impl: DecomProductDetailsRepositoryImpl,
    private val query: String,
    private val quantity: BigDecimal,
    private val currency: String,
) : FlowCollector<Response<DecomProductUI?>> {

    override suspend fun emit(value: Response<DecomProductUI?>) {
        // No product found by the query: treat the query as a barcode
        if (value is Response.Success && value.data == null) {
            with(impl) {
                findProductByBarcode(barcode = query, quantity = quantity, currency = currency)
            }
        }
        // Runs after the null check for every response, including a Success with null data, so
        // downstream sees each value unchanged and in arrival order.
        collector.emit(value = value)
    }
}
