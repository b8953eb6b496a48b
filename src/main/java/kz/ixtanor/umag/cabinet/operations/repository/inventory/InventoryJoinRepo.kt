/*
 * Abstract base binding DocumentRepo.Join to InventoryResponse for inventory join implementations.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class InventoryJoinRepo : DocumentRepo.Join<InventoryResponse>
