/*
 * Binds ProductRepo.Query.Base to decommission product types and passes the stock search service
 * and resource manager straight to it. It declares no members of its own, so its behaviour comes
 * from the base class and from subclasses.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

abstract class DecommissionQueryProductRepo(
    productService: StockSearchByOperationService,
    resourceManager: ResourceManager
) : ProductRepo.Query.Base<DecomProductUI, DecomProductResponse>(productService, resourceManager) {
}
