/*
 * Looks up a debit product for a document and returns it as a Response-wrapped DebitProductUI
 * flow. Each lookup is a chain of flow map stages. Error and Loading responses are rebuilt
 * unchanged at every stage, and only Success payloads are transformed. queryProducts keeps the
 * first matched item and converts it with the product mapper, while findProductByBarcode converts
 * a single DTO using the currency and then applies the requested quantity.
 */
package kz.ixtanor.umag.cabinet.operations.repository.product_details

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.copyOf
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductDTOMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.mappers.DebitProductMapper
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo
import kz.ixtanor.umag.cabinet.operations.repository.debit.DebitQueryProductRepository

/**
 * Validation calls are delegated to the ProductValidationRepo base, which receives validationRepo;
 * productsRepo serves both lookups.
 */
class DebitProductDetailsRepositoryImpl(
    validationRepo: ProductRepo.Validation,
    private val productsRepo: DebitQueryProductRepository
) :
    ProductValidationRepo<DebitProductUI>(validationRepo) {

    override suspend fun queryProducts(
        documentId: Long,
        query: String,
        quantity: BigDecimal,
        currency: String
    ): Flow<Response<DebitProductUI?>> {
        return productsRepo.queryProducts(documentId, query) //get product by scanned barcode
            .map {
                // Unwraps the nested data list and keeps only its first element, so an empty or
                // null list becomes Success(null) rather than an error.
                when (it) {
                    is Response.Success -> Response.Success(it.data?.data?.firstOrNull())
                    is Response.Error -> Response.Error(it.exception)
                    is Response.Loading -> Response.Loading(it.isLoading)
                }
            }
            .map {
                when (it) {
                    is Response.Success -> {
                        // A null payload skips mapping and stays Success(null).
                        val result = it.data?.let { d ->
                            DebitProductMapper.ProductMapper(false).map(d)
                        }
                        Response.Success(result)
                    }
                    is Response.Error -> Response.Error(it.exception)
                    is Response.Loading -> Response.Loading(it.isLoading)
                }
            }
            .map {
                when (it) {
                    is Response.Success -> {
                        if (it.data == null) {
                            findProductByBarcode(query, quantity, currency)
                        }
                        // The Success response is emitted as it came in, whichever way the null
                        // check went.
                        it
                    }
                    else -> it
                }
            }
    }

    /**
     * queryProduct in stock
     */
    override suspend fun findProductByBarcode(
        barcode: String,
        quantity: BigDecimal,
        currency: String,
        stringFormResId: (Int) -> String
    ): Flow<Response<DebitProductUI?>> {
        // The currency is passed to the DTO mapper, and quantity is applied in the next stage.
        return productsRepo.findProductByBarcode(barcode)
            .map {
                when (it) {
                    is Response.Success -> {
                        val result = it.data?.let { d ->
                            DebitProductDTOMapper.ProductDTOMapper(currency).map(d)
                        }
                        Response.Success(result)
                    }
                    is Response.Error -> Response.Error(it.exception)
                    is Response.Loading -> Response.Loading(it.isLoading)
                }
            }
            .map {
                // The quantity is applied only to a non-null Success product; for example,
                // quantity 2 yields copyOf(2) of the mapped product.
                when (it) {
                    is Response.Success -> Response.Success(it.data?.let { pr -> pr.copyOf(quantity) })
                    else -> it
                }
            }
    }
}
