/*
 * An abstract base that adds an execute repository to the shared supply document behaviour so that
 * it meets EditDocumentInteractor. Fetch, edit and mapping are handed to
 * CommonSupplyDocInteractor, and the execute repository is exposed through executeRepo. Unlike
 * DetailsSupplyInteractor, it supplies no unprovide or restore repositories.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor

abstract class SupplyEditInteractor(
    docRepo: DocumentRepo.Fetch<SupplyDetailsResponse>,
    docEditRepo: DocumentRepo.Edit<SupplyRequest, SupplyDetailsResponse>,
    docMapper: Mapper<SupplyDetailsResponse, SupplyDetailsUI>,
    docExecuteRepo: DocumentRepo.DocExecute<SupplyDetailsResponse>
): CommonSupplyDocInteractor(docRepo, docEditRepo, docMapper), EditDocumentInteractor<SupplyDetailsUI, SupplyDetailsResponse, SupplyRequest> {

    /**
     * docExecuteRepo is not a property; the lazy lambda captures the constructor argument and
     * returns that same instance on every read.
     */
    override val executeRepo: DocumentRepo.DocExecute<SupplyDetailsResponse> by lazy { docExecuteRepo }

}
