/*
 * Retrofit interface for reading, creating and editing a store's product categories, where every
 * request carries the store id as the storeId query parameter. Most operations come in pairs: one
 * returns a Call that the caller must execute or enqueue, and the suspend variant returns the
 * decoded body directly. Because each path begins with a slash, Retrofit resolves it against the
 * host of the base URL.
 */
package kz.ixtanor.umag.cabinet.nomenclature.rest.services

import java.math.BigDecimal

import kz.pelnera.android.umag.pojos.server.ApiResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.CategoriesWithMarkups
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryService {


    /**
     * Returns categories bundled with markups in one body; getCategoriesSuspended requests the
     * same URL.
     */
    @GET("/rest/cabinet/nom/category/find-categories")
    fun getCategories(
        @Query("storeId") storeId: Long
    ): Call<CategoriesWithMarkups>

    @GET("/rest/cabinet/nom/category/find-categories")
    suspend fun getCategoriesSuspended(
        @Query("storeId") storeId: Long
    ): CategoriesWithMarkups

    @GET("/rest/cabinet/nom/category/find-by-parent/{parentId}")
    fun getCategoriesByParent(
        @Path("parentId") parentId: Long,
        @Query("storeId") storeId: Long
    ): Call<Array<Category>>

    @GET("/rest/cabinet/nom/category/find-by-parent/{parentId}")
    suspend fun getCategoriesByParentSuspended(
        @Path("parentId") parentId: Long?,
        @Query("storeId") storeId: Long
    ): List<Category>

    /**
     * Parent and child creation share one endpoint and differ only in the form fields sent: name
     * plus markup here, name plus parentId in the child variants. Retrofit leaves out a field
     * whose value is null.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/nom/category/create")
    fun createParentCategory(
        @Query("storeId") storeId: Long,
        @Field("name") name: String?,
        @Field("markup") markup: BigDecimal?
    ): Call<FullCategory>

    /**
     * Takes markup as text already formatted by the caller, while the Call variant passes a
     * BigDecimal that is written in its string form.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/nom/category/create")
    suspend fun createParentCategorySuspended(
        @Query("storeId") storeId: Long,
        @Field("name") name: String?,
        @Field("markup") markup: String?
    ): FullCategory

    @FormUrlEncoded
    @POST("/rest/cabinet/nom/category/create")
    fun createChildCategory(
        @Query("storeId") storeId: Long,
        @Field("name") name: String,
        @Field("parentId") parentId: Long?
    ): Call<FullCategory>

    @FormUrlEncoded
    @POST("/rest/cabinet/nom/category/create")
    suspend fun createChildCategorySuspended(
        @Query("storeId") storeId: Long,
        @Field("name") name: String?,
        @Field("parentId") parentId: Long?
    ): FullCategory

    @FormUrlEncoded
    @POST("/rest/cabinet/nom/category/edit/{id}")
    fun editParentCategory(
        @Path("id") categoryId: Long,
        @Query("storeId") storeId: Long,
        @Field("name") name: String,
        @Field("markup") markup: BigDecimal?
    ): Call<FullCategory>

    /**
     * Sends only the name, with no markup, and decodes the reply as ApiResponse rather than
     * FullCategory.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/nom/category/edit/{id}")
    fun editChildCategory(
        @Path("id") categoryId: Long,
        @Query("storeId") storeId: Long,
        @Field("name") name: String
    ): Call<ApiResponse>

    @GET("/rest/cabinet/nom/category/find/{id}")
    fun getCategory(
        @Path("id") id: Long,
        @Query("storeId") storeId: Long
    ): Call<FullCategory>
}
