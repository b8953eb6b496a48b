/*
 * Bundles the repositories for the inventory list screen (paged fetching, creating, deleting many,
 * restoring and joining) into JoinMutableDocumentListRepoInteractor. That interface carries the
 * behaviour because this class has no body. fetchList returns PageResponse pages, which matches
 * InventoryFetchListRepository.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.JoinMutableDocumentListRepoInteractor

class InventoryListInteractorMutable(
    override val fetchList: DocumentRepo.FetchList<InventoryResponse, PageResponse<InventoryResponse>>,
    override val createRepo: DocumentRepo.Create<InventoryResponse>,
    override val deleteRepo: DocumentRepo.DeleteMany<InventoryResponse>,
    override val restoreRepo: DocumentRepo.Restore<InventoryResponse>,
    override val joinRepo: DocumentRepo.Join<InventoryResponse>
) : JoinMutableDocumentListRepoInteractor<InventoryResponse>
