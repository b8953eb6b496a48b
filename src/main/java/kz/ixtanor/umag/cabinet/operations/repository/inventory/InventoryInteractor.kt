/*
 * Gathers the fetch, edit, unprovide and restore repositories and the UI mapper for an inventory
 * details screen and hands them to DetailsDocumentInteractor. The class has no body, so any
 * behaviour comes from that interface. Its types fix the edit request to InventoryEditRequest, the
 * server model to InventoryResponse and the screen model to InventoryUI through docUiMapper.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.repository.common.DetailsDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

class InventoryInteractor(
    override val fetchRepo: DocumentRepo.Fetch<InventoryResponse>,
    override val editRepo: DocumentRepo.Edit<InventoryEditRequest, InventoryResponse>,
    override val docUiMapper: Mapper<InventoryResponse, InventoryUI>,
    override val unprovideRepo: DocumentRepo.DocUnprovide<InventoryResponse>,
    override val restoreRepo: DocumentRepo.Restore<InventoryResponse>
): DetailsDocumentInteractor<InventoryUI, InventoryResponse, InventoryEditRequest>
