/*
 * Checks a single product against a decommission document through DecommissionService, as the
 * decommission implementation of ProductRepo.Validation. The result is a list of validation
 * statuses delivered as a Flow of Response via safeAPICall.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.decomission.DecommissionService

class DecomProductValidationRepository(
    private val service: DecommissionService,
    private val resourceManager: ResourceManager
) : ProductRepo.Validation {

    override suspend fun validate(
        documentId: Long,
        productId: Long
    ): Flow<Response<List<ProductValidationStatusResponse>>> = safeAPICall {
        // The store id is read inside the call block on every validation, so a store change made
        // between calls is used without rebuilding the repository.
        val storeId = resourceManager.storeId()
        service.validateProduct(documentId, storeId, productId)
    }

}
