/*
 * Passes find-product responses downstream unchanged, first copying each Loading state's flag into
 * the view model's isLoadingContinues, which QueryResultCollector reads to decide whether to
 * publish its own Loading states.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

internal class FindProductLoadingCollector(
    private val downstream: FlowCollector<Response<StockProductResponse?>>,
    private val viewModel: OperationEditViewModel<*, *, *, *, *, *, *>
) : FlowCollector<Response<StockProductResponse?>> {
    override suspend fun emit(value: Response<StockProductResponse?>) {
        if (value is Response.Loading) {
            // The flag is updated before forwarding, so it is already current when downstream
            // handles this value.
            viewModel.isLoadingContinues.set(value.isLoading)
        }
        downstream.emit(value)
    }
}
