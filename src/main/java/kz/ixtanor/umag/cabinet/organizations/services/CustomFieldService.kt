/*
 * Declares Retrofit calls for the cabinet's custom fields: listing expense types, listing the
 * fields of a document kind, reading one field, listing a field's items and creating an item. Each
 * call takes the store id as a query parameter and returns a Call that does nothing until the
 * caller enqueues or executes it.
 */
package kz.ixtanor.umag.cabinet.organizations.services

import kz.pelnera.android.umag.pojos.CustomFieldResponseByID
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomFieldService {

    /**
     * The items of the payments' expense-type field, deleted ones included.
     */
    @GET("/rest/cabinet/org/custom-field/expense-types")
    fun getExpenseTypesList(@Query("storeId") storeId: Long): Call<List<CustomFieldItem>>

    /**
     * The custom fields of one document kind, such as "Sale" or "Refund".
     */
    @GET("/rest/cabinet/org/custom-field/list")
    fun getCustomFieldList(
        @Query("storeId") storeId: Long,
        @Query("className") className: String
    ): Call<CustomFieldResponse>

    /**
     * The id goes in the path and the store in the query; id 5 and store 2 request
     * /rest/cabinet/org/custom-field/get/5?storeId=2.
     */
    @GET("/rest/cabinet/org/custom-field/get/{id}")
    fun getCustomFieldById(
        @Path("id") id: Long,
        @Query("storeId") storeId: Long
    ): Call<CustomFieldResponseByID>

    @GET("/rest/cabinet/org/custom-field/items")
    fun getItemList(
        @Query("storeId") storeId: Long,
        @Query("customFieldId") customFieldId: Long
    ): Call<List<CustomFieldItem>>

    /**
     * The item is sent as the request body, and the response is parsed back into a
     * CustomFieldItem.
     */
    @POST("/rest/cabinet/org/custom-field/item/create")
    fun createCustomFieldItem(
        @Query("storeId") storeId: Long,
        @Body item: CustomFieldItem
    ): Call<CustomFieldItem>
}
