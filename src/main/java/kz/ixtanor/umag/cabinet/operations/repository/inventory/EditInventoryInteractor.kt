/*
 * Binds the generic document-editing interactor to inventory documents, supplying fetch, edit and
 * execute repositories plus the UI mapper as constructor overrides, with no methods of its own.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor

/**
 * Unlike the details interactor, it takes an execute repository and no unprovide or restore
 * repositories.
 */
class EditInventoryInteractor(
    override val fetchRepo: DocumentRepo.Fetch<InventoryResponse>,
    override val editRepo: DocumentRepo.Edit<InventoryEditRequest, InventoryResponse>,
    override val docUiMapper: Mapper<InventoryResponse, InventoryUI>,
    override val executeRepo: DocumentRepo.DocExecute<InventoryResponse>,
) : EditDocumentInteractor<InventoryUI, InventoryResponse, InventoryEditRequest>
