/*
 * Abstract inventory-typed form of the generic edit repository contract, fixing its request and
 * response types.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryEditRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class InventoryEditRepo : DocumentRepo.Edit<InventoryEditRequest, InventoryResponse>
