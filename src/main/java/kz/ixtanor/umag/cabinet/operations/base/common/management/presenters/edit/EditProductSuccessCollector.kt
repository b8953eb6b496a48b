/*
 * Mirrors a successful edit into the view model's paging data and total count, then forwards each
 * response unchanged.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response

class EditProductSuccessCollector<T, Product : Any>(private val collector: FlowCollector<Response<T>>, private val viewModel: OperationEditViewModel<*, *, *, Product, T, *, *>) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        if (value is Response.Success) {
            // Data is mapped with viewModel.currency as read at emit time. Both updates finish
            // before downstream receives the Success.
            viewModel.editItemInPagingFlow(viewModel.productEditInteractor.editedProductMapper.mapWithParam(value.data, viewModel.currency), EditProductComparison(viewModel))
            viewModel.loadTotalCount()
        }
        collector.emit(value)
    }
}
