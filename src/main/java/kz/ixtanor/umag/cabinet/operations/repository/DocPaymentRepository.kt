/*
 * Submits a document payment through DocumentPaymentService, wrapped in safeAPICall and scoped to
 * the store id that ResourceManager supplies.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPaymentRequest
import kz.ixtanor.umag.cabinet.operations.services.rest.DocumentPaymentService

class DocPaymentRepository(
    private val service: DocumentPaymentService,
    private val resourceManager: ResourceManager,
) : DocPaymentRepo {

    override suspend fun payDocument(documentPayment: DocumentPaymentRequest): Flow<Response<Unit>> {
        return safeAPICall {
            // The store id goes first and the request body second, and callers supply only the
            // payment request, never the store.
            service.payDocument(resourceManager.storeId(), documentPayment)
        }
    }
}
