/*
 * Binds ProductRepo.Fetch to inventory types, so implementations fetch InventoryProductResponse
 * data for InventoryProductUI lists.
 */
package kz.ixtanor.umag.cabinet.operations.repository.inventory

import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

abstract class InventoryProductFetchRepo : ProductRepo.Fetch<InventoryProductUI, InventoryProductResponse>
