/*
 * Contract for paged product search in a store's nomenclature. It takes an optional text query, an
 * optional list of type codes, and first and pageSize to choose the page.
 */
package kz.ixtanor.umag.cabinet.nomenclature.repository

import kotlinx.coroutines.flow.Flow
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

interface ProductRepo {

    suspend fun fetchProductsFromNomenclature(
        storeId: Long,
        nameOrBarcode: String?,
        types: List<Int>?,
        first: Int,
        pageSize: Int
    ): Flow<Response<ProductBatch<ProductWithAliasResponse>>>

}
