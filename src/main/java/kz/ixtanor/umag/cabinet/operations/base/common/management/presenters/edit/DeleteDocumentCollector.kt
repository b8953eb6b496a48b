/*
 * A terminal collector that stores each deletion response in the view model's
 * _documentDeletedResponseFlow.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class DeleteDocumentCollector<DocumentUI>(private val viewModel: OperationEditViewModel<DocumentUI, *, *, *, *, *, *>) :
    FlowCollector<Response<DocumentUI>> {
    override suspend fun emit(value: Response<DocumentUI>) {
        // Each assignment replaces the held value, and nothing is emitted further downstream.
        viewModel._documentDeletedResponseFlow.value = value
    }
}
