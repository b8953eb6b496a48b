/*
 * Exposes an upstream response flow as a flow of EditedProductWrapper responses by collecting it
 * through EditProductMapCollector.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper

class EditProductMapFlow<T>(
    private val upstream: Flow<Response<T>>,

    private val viewModel: OperationEditViewModel<*, *, *, *, T, *, *>,
    private val quantityBefore: BigDecimal
) : Flow<Response<EditedProductWrapper>> {
    override suspend fun collect(collector: FlowCollector<Response<EditedProductWrapper>>) {
        // quantityBefore is fixed when this flow is built, so every collection maps with the same
        // value, and each collect subscribes to upstream again.
        upstream.collect(EditProductMapCollector(collector, viewModel, quantityBefore))
    }
}
