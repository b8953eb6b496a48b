/*
 * Builds the decommission details interactor. Document loading, editing and mapping come from
 * DecomProductInteractor. Unprovide and restore repos are added for the details contract.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

/**
 * The first three arguments go to the parent unchanged. The last two are kept here only to back
 * the unprovide and restore overrides.
 */
abstract class DecomDetailsDocumentInteractor(
    documentRepo: DecommissionRepo,
    docEditRepo: DecommissionEditRepo,
    docMapper: DecommissionMapper,
    private val operationDetailsRepo: DecommissionUnprovideRepo,
    private val operationRestoreRepo: BaseRestoreRepo
) : DecomProductInteractor(documentRepo, docEditRepo, docMapper),
    DetailsDocumentInteractor<DecommissionUI, DecommissionResponse, DecommissionRequest> {

    /**
     * Restore passes through BaseRestoreRepo, so it uses that repo's store-aware service call. The
     * declared types limit callers to the unprovide and restore operations.
     */
    override val unprovideRepo: DocumentRepo.DocUnprovide<DecommissionResponse> by lazy { operationDetailsRepo }
    override val restoreRepo: DocumentRepo.Restore<DecommissionResponse> by lazy { operationRestoreRepo }

}
