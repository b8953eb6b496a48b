/*
 * Turns a flow of Product responses into a flow of QuantityHolder responses by collecting the
 * upstream through FindProductQuantityMapCollector. It passes along the starting quantity and
 * comment fixed at construction. Every collector this flow creates gets the same initQuantity and
 * comment, one collector per collect call.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.QuantityHolder

internal class FindProductQuantityMapFlow<Product : Any>(
    private val upstream: Flow<Response<Product?>>,
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>,
    private val initQuantity: BigDecimal,
    private val comment: String
) : Flow<Response<QuantityHolder<Product>?>> {
    override suspend fun collect(collector: FlowCollector<Response<QuantityHolder<Product>?>>) =
        upstream.collect(FindProductQuantityMapCollector(collector, viewModel, initQuantity, comment))
}
