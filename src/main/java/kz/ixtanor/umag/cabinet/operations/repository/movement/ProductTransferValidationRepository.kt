/*
 * Validates one product in a transfer document for the current store through the transfer service,
 * yielding a flow of responses that each carry a list of status entries.
 */
package kz.ixtanor.umag.cabinet.operations.repository.movement

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.ProductTransferService

class ProductTransferValidationRepository(
    private val service: ProductTransferService,
    private val resourceManager: ResourceManager
) : ProductRepo.Validation {
    override suspend fun validate(
        documentId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusResponse>>> = safeAPICall {
        // Arguments go in the order document id, store id, product id, and the store id is read
        // again on each call.
        service.validateProducts(documentId, resourceManager.storeId(), productId)
    }
}
