package kz.ixtanor.umag.cabinet.nomenclature.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasRequest
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.ProductsService

class ProductRepoImpl(
    private val service: ProductsService
) : ProductRepo {

    override suspend fun fetchProductsFromNomenclature(
        storeId: Long,
        nameOrBarcode: String?,
        types: List<Int>?,
        first: Int,
        pageSize: Int,
    ): Flow<Response<ProductBatch<ProductWithAliasResponse>>> {

        return safeAPICall {
            // first becomes offset, and nameOrBarcode becomes fullSearchCriteria, so one text
            // field serves for both names and barcodes. Null types are passed on as they are.
            val request = ProductWithAliasRequest(
                limit = pageSize,
                offset = first,
                fullSearchCriteria = nameOrBarcode,
                types = types,
            )
            service.findProductByNameOrBarcode(storeId, request)
        }
    }
}
