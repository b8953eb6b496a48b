/*
 * Retrofit calls for single products of a store: fetching, creating, editing, removing, restoring,
 * searching and changing prices. Each method returns a Call that the caller must execute or
 * enqueue, and every request carries storeId as a query parameter.
 */
package kz.ixtanor.umag.cabinet.nomenclature.rest.services

import java.util.HashMap

import kz.pelnera.android.umag.rest.ValueToJsonAdapter
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasRequest
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NomenclatureService {
    @GET("/rest/cabinet/nom/product/getProduct")
    fun getProductById(
        @Query("storeId") storeId: Long,
        @Query("productId") productId: Long
    ): Call<NomenclatureResponse>


    /**
     * Each entry of productProperties becomes one form field named by its key. Create and edit
     * share this shape and differ only in the endpoint.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/nom/product/create")
    fun createProduct(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @FieldMap productProperties: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<ProductStorePrice>

    @FormUrlEncoded
    @POST("/rest/cabinet/nom/product/edit")
    fun editProduct(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @FieldMap productProperties: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<ProductStorePrice>

    @GET("/rest/cabinet/nom/product/package/{packageId}")
    fun getPackageById(
        @Path("packageId") packageId: Long,
        @Query("storeId") storeId: Long
    ): Call<List<NomenclaturePackageResponse>>

    /**
     * Void body: success is read from the response status alone, as with
     * restoreDeletedProductByBarcode and changeProductPrices.
     */
    @POST("/rest/cabinet/nom/product/remove/{productId}")
    fun removeProduct(
        @Path("productId") productId: Long,
        @Query("storeId") storeId: Long
    ): Call<Void>

    @POST("/rest/cabinet/nom/product/restore-by-barcode/{barcode}")
    fun restoreDeletedProductByBarcode(
        @Path("barcode") barcode: Long,
        @Query("storeId") storeId: Long
    ): Call<Void>

    /**
     * Sends the ProductWithAliasRequest as the request body, encoded by the converter configured
     * on the Retrofit instance, and returns one batch of matches. ProductService.searchProduct and
     * ProductsService.findProductByNameOrBarcode request the same URL.
     */
    @POST("/rest/cabinet/nom/product/search")
    fun searchProducts(
        @Query("storeId") storeId: Long,
        @Body body: ProductWithAliasRequest
    ): Call<ProductBatch<ProductWithAliasResponse>>

    /**
     * All prices travel as one pre-serialised string in the productPricesJson form field rather
     * than as separate fields.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/nom/product-price/prices")
    fun changeProductPrices(
        @Query("storeId") storeId: Long,
        @ValueToJsonAdapter @Field("productPricesJson") productPricesJson: String
    ): Call<Void>
}
