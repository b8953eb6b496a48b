/*
 * Consumes a stock query result and drives the edit-product dialog state. A found item is mapped
 * to a quantity holder and published together with the search type. An empty result starts a
 * barcode lookup instead. Loading and Error are published as they come, but isLoadingContinues,
 * shared with FindProductLoadingCollector, hides this query's Loading states while the fallback is
 * running.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class QueryResultCollector<StockQueryResultResponse : Any>(
    private val viewModel: OperationEditViewModel<*, *, *, StockQueryResultResponse, *, *, *>,
    private val barcode: String,
    private val searchType: String,
    private val initQuantity: BigDecimal,
    private val getMeasureUnitText: (Int) -> String,
) : FlowCollector<Response<StockQueryResultResponse?>> {
    override suspend fun emit(value: Response<StockQueryResultResponse?>) {
        // Error states are always published, Loading is filtered by the shared flag, and Success
        // branches on whether data is null.
        when (value) {
            is Response.Success -> {
                if (value.data == null) {
                    // Nothing found by the query: fall back to a barcode lookup
                    viewModel.isLoadingContinues.set(true)
                    // isLoadingContinues is set just above, before the lookup starts, so a later
                    // Loading from this query, such as Loading(false), is not published to the
                    // dialog.
                    viewModel.findProductByBarcode(
                        barcode,
                        searchType,
                        initQuantity,
                        "",
                        getMeasureUnitText
                    )
                } else {
                    viewModel._showEditProductDialogResponseFlow.value =
                        Response.Success(value.data?.run {
                            // The pair couples the holder built with initQuantity and the
                            // searchType that found the item.
                            Pair(
                                viewModel.productQueryInteractor.quantityHolderEditMapper
                                    .mapWithParam(this, initQuantity),
                                searchType
                            )
                        })
                }
            }
            is Response.Loading -> if (!viewModel.isLoadingContinues.get()) {
                // Reached only while isLoadingContinues is false; once the fallback has set it
                // true, a query Loading such as Loading(false) is dropped here.
                viewModel._showEditProductDialogResponseFlow.value = value
            }
            is Response.Error -> viewModel._showEditProductDialogResponseFlow.value = value
        }
    }
}
