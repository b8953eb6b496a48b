/*
 * Declares Retrofit endpoints for a store's push notifications: registering and unregistering a
 * device, reading notifications page by page, and marking them read. registerDevice and markAsRead
 * send their maps form-encoded, one field per entry, while the other calls use only path and query
 * parameters. Every call includes storeId.
 */
package kz.ixtanor.umag.cabinet.organizations.services

import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushDevice
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotificationDto
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PushNotificationService {

    @FormUrlEncoded
    @POST("/rest/cabinet/glob/push-notification/register-device")
    suspend fun registerDevice(
        @Query("storeId") storeId: Long,
        @FieldMap properties: Map<String, String>
    ): PushDevice


    /**
     * Call<Void> carries no body, so the caller learns only whether the request succeeded.
     */
    @DELETE("/rest/cabinet/glob/push-notification/unregister-device/{id}")
    fun unregisterDevice(
        @Path("id") id: Long,
        @Query("storeId") storeId: Long
    ): Call<Void>

    /**
     * batchSize is sent under the name pageSize, together with first and one query parameter for
     * each filters entry.
     */
    @GET("/rest/cabinet/glob/push-notification/notifications")
    fun getNotifications(
        @Query("storeId") storeId: Long,
        @Query("first") firstItem: Int,
        @Query("pageSize") batchSize: Int,
        @QueryMap filters: HashMap<String, Any>
    ): Call<PushNotificationDto>

    @FormUrlEncoded
    @POST("/rest/cabinet/glob/push-notification/mark-as-read")
    fun markAsRead(
        @Query("storeId") storeId: Long,
        @FieldMap properties: Map<String, Long>
    ): Call<Void>

    /**
     * Unlike markAsRead, this POST has no form body and sends only storeId.
     */
    @POST("/rest/cabinet/glob/push-notification/mark-all-as-read")
    fun markAllAsRead(
        @Query("storeId") storeId: Long
    ): Call<Void>
}
