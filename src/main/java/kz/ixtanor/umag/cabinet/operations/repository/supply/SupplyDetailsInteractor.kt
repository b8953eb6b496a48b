/*
 * A concrete supply details interactor that passes all five dependencies straight to
 * DetailsSupplyInteractor and adds nothing of its own, giving a class that can be built where the
 * abstract base cannot. Fetch, edit and mapping reach CommonSupplyDocInteractor, while the
 * unprovide and restore repositories serve the details interface.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

class SupplyDetailsInteractor(
    docRepo: DocumentRepo.Fetch<SupplyDetailsResponse>,
    docEditRepo: DocumentRepo.Edit<SupplyRequest, SupplyDetailsResponse>,
    docMapper: Mapper<SupplyDetailsResponse, SupplyDetailsUI>,
    docUnprovideRepo: DocumentRepo.DocUnprovide<SupplyDetailsResponse>,
    docRestoreRepo: DocumentRepo.Restore<SupplyDetailsResponse>
): DetailsSupplyInteractor(docRepo, docEditRepo, docMapper,  docUnprovideRepo, docRestoreRepo)
