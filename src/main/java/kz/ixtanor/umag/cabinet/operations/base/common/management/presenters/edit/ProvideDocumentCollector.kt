/*
 * Publishes each document response into the view model's _documentProvidedResponseFlow, replacing
 * the previous value; nothing is forwarded further, so this collector ends the chain.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.base.repository.response.Response

internal class ProvideDocumentCollector<DocumentUI>(
    private val viewModel: OperationEditViewModel<DocumentUI, *, *, *, *, *, *>
) : FlowCollector<Response<DocumentUI>> {
    override suspend fun emit(value: Response<DocumentUI>) {
        viewModel._documentProvidedResponseFlow.value = value
    }
}
