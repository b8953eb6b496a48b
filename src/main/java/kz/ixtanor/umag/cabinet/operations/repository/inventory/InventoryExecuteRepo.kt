/*
 * Abstract inventory-typed form of the document execute contract, used as the base of
 * InventoryExecuteRepository.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class InventoryExecuteRepo : DocumentRepo.DocExecute<InventoryResponse>
