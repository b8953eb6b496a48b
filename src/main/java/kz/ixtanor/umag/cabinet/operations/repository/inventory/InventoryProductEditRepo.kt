package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

/**
 * Repository for editing inventory.
 */

abstract class InventoryProductEditRepo : ProductRepo.Edit<
        InventoryProductUI, InventoryProductRequest, InventoryProductResponse, InventoryProductRequest
        >
