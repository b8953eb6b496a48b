/*
 * Adds the unprovide and restore repositories that DetailsDocumentInteractor requires on top of
 * CommonDebitDocInteractor, which receives the fetch repository, the edit repository and the
 * mapper. The class is abstract, so a subclass supplies whatever else those bases leave open.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class DetailsDebitInteractor(
    docRepo: DocumentRepo.Fetch<DebitResponse>,
    docEditRepo: DocumentRepo.Edit<DebitRequest, DebitResponse>,
    docMapper: Mapper<DebitResponse, DebitUI>,
    private val docUnprovideRepo: DocumentRepo.DocUnprovide<DebitResponse>,
    private val docRestoreRepo: DocumentRepo.Restore<DebitResponse>
) : CommonDebitDocInteractor(docRepo, docEditRepo, docMapper),
    DetailsDocumentInteractor<DebitUI, DebitResponse, DebitRequest> {
    /**
     * The lazy delegates return the constructor arguments unchanged, so each property always
     * yields the same instance that was injected.
     */
    override val unprovideRepo: DocumentRepo.DocUnprovide<DebitResponse> by lazy { docUnprovideRepo }
    override val restoreRepo: DocumentRepo.Restore<DebitResponse> by lazy { docRestoreRepo }
}
