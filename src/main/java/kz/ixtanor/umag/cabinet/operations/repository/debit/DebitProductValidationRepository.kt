/*
 * Asks DebitService for the validation statuses of one product in a debit document of the current
 * store. The request is wrapped in safeAPICall, so the caller gets a Flow of Response holding a
 * list of ProductValidationStatusResponse.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService

class DebitProductValidationRepository(
    private val service: DebitService,
    private val resourceManager: ResourceManager
) : ProductRepo.Validation {
    override suspend fun validate(
        documentId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusResponse>>> = safeAPICall {
        // The store is resolved when the flow runs, not when the repository is built.
        val storeId = resourceManager.storeId()

        service.validateProduct(
            documentId = documentId,
            storeId = storeId,
            productId = productId
        )
    }

}
