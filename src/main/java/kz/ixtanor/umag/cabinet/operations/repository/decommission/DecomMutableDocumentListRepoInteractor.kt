/*
 * Bundles the list fetching, creation, bulk deletion and restore repositories for decommission
 * documents into one MutableDocumentListRepoInteractor.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.MutableDocumentListRepoInteractor

/**
 * Holds no logic of its own: each constructor argument is exposed unchanged as the matching
 * interface property, all typed on DecommissionResponse.
 */
class DecomMutableDocumentListRepoInteractor(
    override val fetchList: DocumentRepo.FetchList<DecommissionResponse, PageResponse<DecommissionResponse>>,
    override val createRepo: DocumentRepo.Create<DecommissionResponse>,
    override val deleteRepo: DocumentRepo.DeleteMany<DecommissionResponse>,
    override val restoreRepo: DocumentRepo.Restore<DecommissionResponse>
) : MutableDocumentListRepoInteractor<DecommissionResponse>
