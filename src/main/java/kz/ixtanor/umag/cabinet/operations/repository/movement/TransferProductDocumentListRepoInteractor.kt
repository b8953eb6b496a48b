/*
 * Bundles the list, create, delete-many and restore repositories for transfer documents into one
 * MutableDocumentListRepoInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor

/**
 * The class adds no logic. Each dependency is passed in and exposed as an overriding property, so
 * all behavior comes from the supplied implementations.
 */
class TransferProductDocumentListRepoInteractor(
    override val fetchList: DocumentRepo.FetchList<TransferDocumentResponse, PageResponse<TransferDocumentResponse>>,
    override val createRepo: DocumentRepo.Create<TransferDocumentResponse>,
    override val deleteRepo: DocumentRepo.DeleteMany<TransferDocumentResponse>,
    override val restoreRepo: DocumentRepo.Restore<TransferDocumentResponse>
) : MutableDocumentListRepoInteractor<TransferDocumentResponse>
