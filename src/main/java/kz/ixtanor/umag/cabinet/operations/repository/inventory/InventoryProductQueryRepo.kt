/*
 * Fixes ProductRepo.Query.Base to inventory product types and hands it the stock search service
 * and resource manager; subclasses provide the rest.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

internal abstract class InventoryProductQueryRepo(
    productService: StockSearchByOperationService,
    resourceManager: ResourceManager,
) : ProductRepo.Query.Base<
    InventoryProductUI,
    InventoryProductResponse,
    >(
    productService,
    resourceManager,
)
