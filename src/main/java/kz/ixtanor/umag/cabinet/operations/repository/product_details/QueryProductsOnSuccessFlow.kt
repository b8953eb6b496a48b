/*
 * Last wrapper of the query chain: collecting it collects the UI flow through
 * QueryProductsOnSuccessCollector, handing that collector the repository together with the
 * original query text, quantity and currency, which it holds for the null-result check on every
 * emission.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

internal class QueryProductsOnSuccessFlow(
    private val flow: Flow<Response<DecomProductUI?>>,
    private val impl: DecomProductDetailsRepositoryImpl,
    private val query: String,
    private val quantity: BigDecimal,
    private val currency: String,
) : Flow<Response<DecomProductUI?>> {

    override suspend fun collect(collector: FlowCollector<Response<DecomProductUI?>>) {
        flow.collect(QueryProductsOnSuccessCollector(collector = collector, impl = impl, query = query,
            quantity = quantity, currency = currency))
    }
}
