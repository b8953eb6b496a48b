/*
 * Fixes DocumentRepo.DocUnprovide to inventory responses.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.DocumentRepo

abstract class InventoryUnprovideRepo :
    DocumentRepo.DocUnprovide<InventoryResponse>
