/*
 * Product search as a suspend call that returns the decoded batch directly and, like any Retrofit
 * suspend method, throws on a non-2xx response. Call-based methods in NomenclatureService and
 * ProductService request the same URL.
 */
package kz.ixtanor.umag.cabinet.nomenclature.rest.services

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasRequest
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductsService {

    @POST("/rest/cabinet/nom/product/search")
    suspend fun findProductByNameOrBarcode(
        @Query("storeId") storeId: Long,
        @Body body: ProductWithAliasRequest
    ): ProductBatch<ProductWithAliasResponse>
}
