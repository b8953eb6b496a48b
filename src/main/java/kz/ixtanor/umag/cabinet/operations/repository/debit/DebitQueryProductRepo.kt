/*
 * Binds the generic ProductRepo.Query.Base to DebitProductUI and DebitProductResponse and passes
 * the stock search service and ResourceManager through unchanged. Subclasses such as
 * DebitQueryProductRepository supply the actual product query.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

abstract class DebitQueryProductRepo(
    productService: StockSearchByOperationService,
    resourceManager: ResourceManager
): ProductRepo.Query.Base<DebitProductUI, DebitProductResponse>(
    stockService = productService,
    resourceManager = resourceManager,
)
