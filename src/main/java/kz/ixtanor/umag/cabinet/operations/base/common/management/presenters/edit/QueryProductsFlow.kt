/*
 * Presents a flow of paged product responses as a flow of UI product lists by routing each value
 * through QueryProductsCollector with the given model.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse

class QueryProductsFlow<ProductResponse, Product : Any>(
    private val source: Flow<Response<PageResponse<ProductResponse>>>,
    private val model: OperationEditViewModel<*, *, *, Product, ProductResponse, *, *>
) : Flow<Response<List<Product>>> {
    /**
     * Each collect call collects source again with a new QueryProductsCollector, so nothing is
     * cached or shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Response<List<Product>>>) {
        source.collect(
            QueryProductsCollector(collector, model)
        )
    }
}
