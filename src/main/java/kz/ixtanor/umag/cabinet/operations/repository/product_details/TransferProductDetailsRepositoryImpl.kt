/*
 * Turns the movement repository's product lookups for a transfer document into flows of nullable
 * TransferedProductUI responses. Each Response is mapped the same way: Success data becomes a UI
 * model or null, and Error and Loading are rebuilt with their exception or loading flag.
 * queryProducts searches within a document by text, and findProductByBarcode maps a barcode hit
 * and then applies the requested quantity.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.rest.safeCall.onSuccess
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.MovementMapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper.TransferProductDtoMapperImpl
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.repository.movement.ProductTransferValidationRepository
import kz.ixtanor.umag.cabinet.operations.repository.movement.TransferQueryProductRepository

/**
 * validationRepo is not kept as a property; it only goes to the ProductValidationRepo superclass.
 */
internal class TransferProductDetailsRepositoryImpl constructor(
    validationRepo: ProductTransferValidationRepository,
    private val movementRepo: TransferQueryProductRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ProductValidationRepo<TransferedProductUI>(validationRepo) {

    /**
     * Only the first item of the query result is used, so an empty list gives Success(null);
     * quantity is used only when the barcode lookup is called.
     */
    override suspend fun queryProducts(
        documentId: Long,
        query: String,
        quantity: BigDecimal,
        currency: String
    ): Flow<Response<TransferedProductUI?>> {
        // flowOn moves the request and this mapping onto dispatcherProvider.def; operators added
        // after it, such as onSuccess, stay in the collector's context.
        return movementRepo.queryProducts(documentId, query)
            .map { response ->
                when (response) {
                    is Response.Success -> Response.Success(
                        response.data.data.firstOrNull()?.let { with(MovementMapper) { it.toProductUI(currency) } }
                    )
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }
            .flowOn(dispatcherProvider.def)
            // No product found by query: look it up by barcode instead
            .onSuccess { if (it == null) findProductByBarcode(query, quantity, currency) }
    }

    /**
     * A null barcode lookup stays null instead of failing. Otherwise it is mapped with the
     * currency and the string resolver.
     */
    override suspend fun findProductByBarcode(
        barcode: String,
        quantity: BigDecimal,
        currency: String,
        stringFormResId: (Int) -> String
    ): Flow<Response<TransferedProductUI?>> {
        // Nothing here shifts dispatchers, so both maps run in the collector's context; a new
        // TransferProductDtoMapperImpl is built for each Success, and the quantity step passes
        // Error and Loading through unchanged.
        return movementRepo.findProductByBarcode(barcode)
            .map { response ->
                when (response) {
                    is Response.Success -> Response.Success(
                        response.data?.let { TransferProductDtoMapperImpl().mapWithParam(it, currency, stringFormResId) }
                    )
                    is Response.Error -> Response.Error(response.exception)
                    is Response.Loading -> Response.Loading(response.isLoading)
                }
            }
            .map { response ->
                when (response) {
                    is Response.Success -> Response.Success(response.data?.let { product -> with(MovementMapper) { product.copyOf(quantity) } })
                    else -> response
                }
            }
    }
}
