/*
 * Wraps an upstream edit response flow so that each collection routes values through
 * EditProductSuccessCollector, which applies the paging update and count reload on success.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class EditProductSuccessFlow<T, Product : Any>(private val upstream: Flow<Response<T>>, private val viewModel: OperationEditViewModel<*, *, *, Product, T, *, *>): Flow<Response<T>> {
    override suspend fun collect(collector: FlowCollector<Response<T>>) {
        upstream.collect(EditProductSuccessCollector(collector, viewModel))
    }
}
