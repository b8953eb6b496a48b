/*
 * Fills in CommonDocumentInteractor for supply documents. The fetch repository, the edit
 * repository and the response-to-UI mapper come from the constructor and are exposed as the
 * interface's properties. Subclasses only choose which implementations to inject.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.request.SupplyRequest
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyDetailsUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class CommonSupplyDocInteractor(
    private val docRepo: DocumentRepo.Fetch<SupplyDetailsResponse>,
    private val docEditRepo: DocumentRepo.Edit<SupplyRequest, SupplyDetailsResponse>,
    private val docMapper: Mapper<SupplyDetailsResponse, SupplyDetailsUI>
): CommonDocumentInteractor<SupplyDetailsUI, SupplyDetailsResponse, SupplyRequest> {
    /**
     * Each lazy delegate returns its constructor argument on first access and does no other work.
     * Every property therefore always yields the same instance that was passed in.
     */
    override val fetchRepo: DocumentRepo.Fetch<SupplyDetailsResponse> by lazy {
        docRepo
    }
    override val editRepo: DocumentRepo.Edit<SupplyRequest, SupplyDetailsResponse> by lazy {
        docEditRepo
    }
    override val docUiMapper: Mapper<SupplyDetailsResponse, SupplyDetailsUI> by lazy {
        docMapper
    }
}
