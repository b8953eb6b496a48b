/*
 * Adapts a collector of Response<DocumentUI> so it can collect a flow of Response<DocResponse>.
 * Each incoming value is converted and handed to the wrapped collector in the same order, on the
 * emitting coroutine. The mapper is reached through the view model's edit interactor on every
 * Success rather than kept in a field.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kotlinx.coroutines.flow.FlowCollector
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

/**
 * Turns ProvideStatus responses into Response<DocumentUI>. Only Success data goes through the mapper.
 * Error and Loading are rewrapped with the same exception or flag.
 */
class ProvideDocumentMapCollector<DocumentUI, DocResponse : ProvideStatus<DocumentState>>(
    private val collector: FlowCollector<Response<DocumentUI>>,
    private val model: OperationEditViewModel<DocumentUI, DocResponse, *, *, *, *, *>
) : FlowCollector<Response<DocResponse>> {
    /**
     * Suspends until the wrapped collector has taken the converted value, so a slow downstream
     * collector also slows the upstream flow. An exception thrown by the mapper leaves emit and
     * reaches whoever is collecting.
     */
    override suspend fun emit(value: Response<DocResponse>) {
        when (value) {
            is Response.Success -> collector.emit(
                Response.Success(
                    model.editDocumentInteractor.docUiMapper.map(
                        value.data
                    )
                )
            )
            is Response.Error -> collector.emit(Response.Error(value.exception))
            is Response.Loading -> collector.emit(Response.Loading(value.isLoading))
        }
    }
}
