/*
 * Provides validateProduct for product-detail repositories by forwarding to an injected
 * ProductRepo.Validation and mapping each successful result through InventoryMapper into UI
 * validation statuses; subclasses, being abstract, still implement the lookup methods.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

abstract class ProductValidationRepo<T: Any>(
    private val validationRepo: ProductRepo.Validation
) : ProductDetailsRepository<T> {

    /**
     * Mapping happens per emission as the flow is collected; Error and Loading are rebuilt because
     * their type argument changes from the raw payload to the UI list.
     */
    override suspend fun validateProduct(
        documentId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusUI>>> {
        // Only successful results are mapped; errors and loading states pass through.
        return validationRepo.validate(
            documentId,
            productId
        ).map { response ->
            when (response) {
                is Response.Success -> Response.Success(with(InventoryMapper) { response.data.toValidationListUI() })
                is Response.Error -> Response.Error(response.exception)
                is Response.Loading -> Response.Loading(response.isLoading)
            }
        }
    }
}
