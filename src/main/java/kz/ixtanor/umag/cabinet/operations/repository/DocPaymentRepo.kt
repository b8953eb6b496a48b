/*
 * Contract for submitting a document payment; the Flow's success carries no data, only the
 * Response state.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPaymentRequest

interface DocPaymentRepo {

    suspend fun payDocument(documentPayment: DocumentPaymentRequest): Flow<Response<Unit>>
}
