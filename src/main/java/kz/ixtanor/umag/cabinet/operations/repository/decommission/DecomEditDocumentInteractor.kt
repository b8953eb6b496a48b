/*
 * Builds the edit-mode decommission interactor. Loading, editing and mapping come from
 * DecomProductInteractor, and an execute repo is added for the edit contract.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor

/**
 * Shares its first three arguments with the details variant. The difference is that it exposes
 * execution instead of unprovide and restore.
 */
abstract class DecomEditDocumentInteractor(
    documentRepo: DecommissionRepo,
    docEditRepo: DecommissionEditRepo,
    docMapper: DecommissionMapper,
    private val docExecute: DecommissionExecuteRepo
) : DecomProductInteractor(documentRepo, docEditRepo, docMapper),
    EditDocumentInteractor<DecommissionUI, DecommissionResponse, DecommissionRequest> {

    /**
     * Exposes only the execute operation of the injected repo.
     */
    override val executeRepo: DocumentRepo.DocExecute<DecommissionResponse> by lazy { docExecute }

}
