/*
 * A concrete edit interactor for supply documents. It forwards the fetch, edit, mapper and execute
 * dependencies unchanged to SupplyEditInteractor and adds no behaviour, so it can be constructed
 * directly. The execute repository is its only dependency beyond the shared three.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

class SupplyEditDocInteractor(
    docRepo: DocumentRepo.Fetch<SupplyDetailsResponse>,
    docEditRepo: DocumentRepo.Edit<SupplyRequest, SupplyDetailsResponse>,
    docMapper: Mapper<SupplyDetailsResponse, SupplyDetailsUI>,
    docExecuteRepo: DocumentRepo.DocExecute<SupplyDetailsResponse>
): SupplyEditInteractor(docRepo, docEditRepo, docMapper, docExecuteRepo)
