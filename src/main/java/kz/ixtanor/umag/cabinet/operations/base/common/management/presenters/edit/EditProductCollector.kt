/*
 * Publishes each edit response to _editProductResponseFlow without mapping, so Loading, Error and
 * Success all reach observers as received, and each replaces the previous value.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper

internal class EditProductCollector(
    private val viewModel: OperationEditViewModel<*, *, *, *, *, *, *>
) : FlowCollector<Response<EditedProductWrapper>> {
    override suspend fun emit(value: Response<EditedProductWrapper>) {
        viewModel._editProductResponseFlow.value = value
    }
}
