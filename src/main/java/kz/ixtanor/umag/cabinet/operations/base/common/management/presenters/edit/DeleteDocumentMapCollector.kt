/*
 * Converts each deletion Response of the document response type into a Response of the UI document
 * type and emits it to the wrapped collector. DeleteDocumentMapFlow installs this collector for
 * each collect.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

internal class DeleteDocumentMapCollector<DocumentUI, DocResponse : ProvideStatus<DocumentState>>(
    private val collector: FlowCollector<Response<DocumentUI>>,
    private val viewModel: OperationEditViewModel<DocumentUI, DocResponse, *, *, *, *, *>
) : FlowCollector<Response<DocResponse>> {
    override suspend fun emit(value: Response<DocResponse>) {
        when (value) {
            is Response.Success -> {
                // Only Success has a document to convert. The interactor's docUiMapper turns it
                // into the UI model before it is emitted.
                collector.emit(
                    value = Response.Success(
                        data = viewModel.editDocumentInteractor.docUiMapper.map(
                            value.data
                        )
                    )
                )
            }
            is Response.Error -> {
                // Error and Loading are rebuilt with the same exception or loading flag because
                // the type parameter changes from DocResponse to DocumentUI.
                collector.emit(
                    value = Response.Error(
                        exception = value.exception
                    )
                )
            }
            is Response.Loading -> {
                // Every branch emits exactly once, so the downstream receives one response for
                // each upstream response.
                collector.emit(
                    value = Response.Loading(
                        isLoading = value.isLoading
                    )
                )
            }
        }
    }
}
