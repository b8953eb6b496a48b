/*
 * Adapts the decommission fetch, edit and mapping dependencies to the properties of
 * CommonDocumentInteractor for decommission documents. The class is left abstract, so a subclass
 * must complete it before it can be built.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers.DecommissionMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class DecomProductInteractor(
    private val documentRepo: DecommissionRepo,
    private val docEditRepo: DecommissionEditRepo,
    private val docMapper: DecommissionMapper,
): CommonDocumentInteractor<DecommissionUI, DecommissionResponse, DecommissionRequest> {

    /**
     * Each lazy delegate returns its constructor argument on first read and the same instance
     * after that. The value is exposed only through the narrower DocumentRepo or Mapper type.
     */
    override val fetchRepo: DocumentRepo.Fetch<DecommissionResponse> by lazy { documentRepo }
    override val editRepo: DocumentRepo.Edit<DecommissionRequest, DecommissionResponse> by lazy { docEditRepo }
    override val docUiMapper: Mapper<DecommissionResponse, DecommissionUI> by lazy { docMapper }

}
