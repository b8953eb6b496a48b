/*
 * Retrofit calls used while filling in a product: the next free barcode or code of each kind,
 * quick-product groups, stock lookup, search, supplier products and lookup by barcode. Methods
 * return a Call for the caller to execute or enqueue, except getQuickProductGroupsSuspended, which
 * returns the decoded list.
 */
package kz.ixtanor.umag.cabinet.nomenclature.rest.services

import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Barcode
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasRequest
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {
    /**
     * The generator endpoints here each return the next value to use for plain, weight and
     * additional codes. The additional-code endpoint decodes into ProductAlias, and the others
     * decode into Barcode.
     */
    @GET("/rest/cabinet/nom/product-v1/findNextInnerBarcode")
    fun getGeneratedBarcode(@Query("storeId") storeId: Long): Call<Barcode>


    @GET("/rest/cabinet/nom/product-v1/findNextWeightBarcode")
    fun getGeneratedWeightBarcode(@Query("storeId") storeId: Long): Call<Barcode>


    @GET("/rest/cabinet/nom/product-v1/findNextAdditionalBarcode")
    fun getGeneratedAdditionalCode(@Query("storeId") storeId: Long): Call<ProductAlias>


    @GET("/rest/cabinet/nom/product-v1/findNextAdditionalWeightCode")
    fun getGeneratedAdditionalWeightBarcode(@Query("storeId") storeId: Long): Call<Barcode>


    /**
     * The Call variant decodes into an array, while its suspend twin reads the same URL into a
     * List.
     */
    @GET("/rest/cabinet/nom/product-v1/findQuickProductGroups")
    fun getQuickProductGroups(@Query("storeId") storeId: Long): Call<Array<QuickProductV2>>

    @GET("/rest/cabinet/nom/product-v1/findQuickProductGroups")
    suspend fun getQuickProductGroupsSuspended(@Query("storeId") storeId: Long): List<QuickProductV2>

    /**
     * Pages through stock using first and pageSize. The search text is non-null here, so it is
     * always sent, unlike StockSearchByOperationService.searchInStock, where a null text drops the
     * parameter.
     */
    @GET("/rest/cabinet/opr/stock/find")
    fun findProductsFromStock(
        @Query("storeId") storeId: Long,
        @Query("first") first: Int,
        @Query("pageSize") pageSize: Int,
        @Query("nameOrBarcodeOrAlias") nameOrBarcodeOrAlias: String
    ): Call<PageResponse<StockProductResponse?>>

    @POST("/rest/cabinet/nom/product/search")
    fun searchProduct(
        @Query("storeId") storeId: Long,
        @Body body: ProductWithAliasRequest
    ): Call<ProductBatch<ProductWithAliasResponse>>

    /**
     * Uses HTTP DELETE and decodes the reply as ErrorMessage.
     */
    @DELETE("/rest/cabinet/nom/quick-product/{quickProductId}/remove")
    fun removeQuickProduct(
        @Path("quickProductId") quickProductId: Int,
        @Query("storeId") storeId: Long
    ): Call<ErrorMessage>

    @GET("/rest/cabinet/org/supplier/{id}/products")
    fun getSupplierProducts(
        @Path("id") supplierId: Long,
        @Query("storeId") storeId: Long
    ): Call<List<ProductDetail>>

    /**
     * Each flag defaults to false in Kotlin, so a caller that omits one still sends it with the
     * value false instead of leaving it out. The result type allows a null body.
     */
    @GET("/rest/cabinet/nom/product/findProductByBarcode")
    fun findProductByBarcodeCall(
        @Query("storeId") storeId: Long,
        @Query("barcode") barcode: String,
        @Query("showDeleted") showDeleted: Boolean = false,
        @Query("showPackages") showPackages: Boolean = false,
        @Query("showServices") showServices: Boolean = false,
        @Query("create") create: Boolean = false
    ): Call<ProductDto?>

}
