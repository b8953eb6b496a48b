/*
 * Abstract base binding DocumentRepo.Fetch to InventoryResponse for single-inventory fetch
 * implementations.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class InventoryFetchRepo : DocumentRepo.Fetch<InventoryResponse>
