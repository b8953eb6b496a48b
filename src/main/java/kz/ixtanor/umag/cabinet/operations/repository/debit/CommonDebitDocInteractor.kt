/*
 * Adapts the generic document interactor to debit documents by handing it a fetch repo, an edit
 * repo and a response-to-UI mapper chosen by whoever builds a subclass.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class CommonDebitDocInteractor(
    private val docRepo: DocumentRepo.Fetch<DebitResponse>,
    private val docEditRepo: DocumentRepo.Edit<DebitRequest, DebitResponse>,
    private val docMapper: Mapper<DebitResponse, DebitUI>,
) : CommonDocumentInteractor<DebitUI, DebitResponse, DebitRequest> {
    /**
     * Each lazy delegate yields its constructor argument unchanged, so every access returns the
     * same injected instance.
     */
    override val fetchRepo by lazy { docRepo }
    override val editRepo by lazy { docEditRepo }
    override val docUiMapper by lazy { docMapper }
}
