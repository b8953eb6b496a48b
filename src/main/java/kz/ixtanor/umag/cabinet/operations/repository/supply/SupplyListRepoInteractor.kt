/*
 * Supplies the supply-document types to the generic list interactor by implementing
 * DocumentListRepoInteractor, so supply lists are fetched page by page and new supplies created
 * through the injected repositories.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentListRepoInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

/**
 * Both dependencies are fixed at construction and exposed only as the interface's overridden
 * properties.
 */
class SupplyListRepoInteractor(
    override val fetchList: DocumentRepo.FetchList<SupplyResponse, PageResponse<SupplyResponse>>,
    override val createRepo: DocumentRepo.Create<SupplyResponse>
) : DocumentListRepoInteractor<SupplyResponse>
