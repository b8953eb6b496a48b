/*
 * Converts a typed edit response into one that carries an EditedProductWrapper, and maps
 * successful data together with quantityBefore.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper

class EditProductMapCollector<T>(
    private val collector: FlowCollector<Response<EditedProductWrapper>>,

    private val viewModel: OperationEditViewModel<*, *, *, *, T, *, *>,
    private val quantityBefore: BigDecimal
) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        // Error and Loading are rebuilt rather than passed through because their type parameter
        // changes from T to EditedProductWrapper. Only Success calls the mapper.
        val response = when (value) {
            is Response.Success -> Response.Success(
                viewModel.productEditInteractor.editedProductWrapperMapper.mapWithParam(value.data, quantityBefore)
            )
            is Response.Error -> Response.Error(value.exception)
            is Response.Loading -> Response.Loading(value.isLoading)
        }
        collector.emit(response)
    }
}
