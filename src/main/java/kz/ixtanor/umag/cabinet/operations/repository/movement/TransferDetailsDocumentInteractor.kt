/*
 * Extends TransferProductInteractor with the unprovide and restore operations that
 * DetailsDocumentInteractor requires for transfer documents. The document, edit and mapper
 * dependencies pass straight to the parent constructor. The two extra repositories are held
 * privately and handed out through overriding properties.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.request.EditTransferRequest
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class TransferDetailsDocumentInteractor(
    documentRepo: TransferRepo,
    docEditRepo: TransferEditRepo,
    docMapper: Mapper<TransferDocumentResponse, TransferDocUI>,
    private val docUnprovideRepo: DocumentRepo.DocUnprovide<TransferDocumentResponse>,
    private val docRestoreRepo: DocumentRepo.Restore<TransferDocumentResponse>,
) : TransferProductInteractor(documentRepo, docEditRepo, docMapper),
    DetailsDocumentInteractor<TransferDocUI, TransferDocumentResponse, EditTransferRequest> {
    /**
     * The lazy delegate returns the constructor argument on first read, so the same instance is
     * exposed every time.
     */
    override val unprovideRepo: DocumentRepo.DocUnprovide<TransferDocumentResponse> by lazy {
        docUnprovideRepo
    }

    override val restoreRepo: DocumentRepo.Restore<TransferDocumentResponse> by lazy {
        docRestoreRepo
    }
}
