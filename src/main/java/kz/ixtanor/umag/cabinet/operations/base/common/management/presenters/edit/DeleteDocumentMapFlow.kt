/*
 * A Flow wrapper for the delete-document result. Collecting it collects the source flow through
 * DeleteDocumentMapCollector, so the caller receives Responses of the UI document rather than the
 * raw response type.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

internal class DeleteDocumentMapFlow<DocumentUI, DocResponse : ProvideStatus<DocumentState>>(
    private val flow: Flow<Response<DocResponse>>,
    private val viewModel: OperationEditViewModel<DocumentUI, DocResponse, *, *, *, *, *>
) : Flow<Response<DocumentUI>> {
    override suspend fun collect(collector: FlowCollector<Response<DocumentUI>>) {
        // The source is collected again on each collect call, and no values are cached between
        // collections.
        flow.collect(collector = DeleteDocumentMapCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
