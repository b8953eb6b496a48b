/*
 * Concrete transfer-details interactor that adds no behavior. It passes the document, edit,
 * mapper, unprovide and restore dependencies straight to TransferDetailsDocumentInteractor in that
 * order.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

/**
 * docRestoreRepo accepts any DocumentRepo.Restore of TransferDocumentResponse, such as a
 * BaseRestoreRepo subclass.
 */
class DetailsTransferProductInteractor(
    documentRepo: TransferRepo,
    docEditRepo:  TransferEditRepo,
    docMapper:    Mapper<TransferDocumentResponse, TransferDocUI>,
    docUnprovideRepo: DocumentRepo.DocUnprovide<TransferDocumentResponse>,
    docRestoreRepo: DocumentRepo.Restore<TransferDocumentResponse>
): TransferDetailsDocumentInteractor(documentRepo, docEditRepo, docMapper, docUnprovideRepo, docRestoreRepo)
