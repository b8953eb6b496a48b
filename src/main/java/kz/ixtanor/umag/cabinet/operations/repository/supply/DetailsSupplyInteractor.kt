/*
 * Supplies the unprovide and restore repositories on top of the shared supply document behaviour,
 * so one abstract base meets DetailsDocumentInteractor for supply documents. Fetch, edit and
 * mapping go to CommonSupplyDocInteractor. The two extra repositories are held privately and
 * exposed through the interface properties.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class DetailsSupplyInteractor(
    docRepo: DocumentRepo.Fetch<SupplyDetailsResponse>,
    docEditRepo: DocumentRepo.Edit<SupplyRequest, SupplyDetailsResponse>,
    docMapper: Mapper<SupplyDetailsResponse, SupplyDetailsUI>,
    private val docUnprovideRepo: DocumentRepo.DocUnprovide<SupplyDetailsResponse>,
    private val docRestoreRepo: DocumentRepo.Restore<SupplyDetailsResponse>
): CommonSupplyDocInteractor(docRepo, docEditRepo, docMapper), DetailsDocumentInteractor<SupplyDetailsUI, SupplyDetailsResponse, SupplyRequest> {

    /**
     * The lazy delegate returns the constructor-supplied instance on first access, so every read
     * yields that same object and none is created here.
     */
    override val unprovideRepo: DocumentRepo.DocUnprovide<SupplyDetailsResponse> by lazy { docUnprovideRepo }

    override val restoreRepo: DocumentRepo.Restore<SupplyDetailsResponse> by lazy { docRestoreRepo }

}
