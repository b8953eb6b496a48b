/*
 * Supplies CommonDocumentInteractor with the transfer document's fetch repository, edit repository
 * and response-to-UI mapper, all taken from the constructor. The class is abstract, so a concrete
 * subclass is needed to use it.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class TransferProductInteractor (
    private val documentRepo: TransferRepo,
    private val docEditRepo: TransferEditRepo,
    private val docMapper: Mapper<TransferDocumentResponse, TransferDocUI>
): CommonDocumentInteractor<TransferDocUI, TransferDocumentResponse, EditTransferRequest> {

    /**
     * Each lazy delegate just returns the injected object, so every read of these overrides yields
     * that same instance.
     */
    override val fetchRepo: DocumentRepo.Fetch<TransferDocumentResponse> by lazy {
        documentRepo
    }

    override val editRepo: DocumentRepo.Edit<EditTransferRequest, TransferDocumentResponse> by lazy {
        docEditRepo
    }

    override val docUiMapper: Mapper<TransferDocumentResponse, TransferDocUI> by lazy {
        docMapper
    }

}
