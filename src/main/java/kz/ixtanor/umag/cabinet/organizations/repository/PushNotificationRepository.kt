/*
 * Sends push-notification requests for the selected store to the backend through a
 * PushNotificationService built with ApiUtils. Most calls read the store id from storeId() at call
 * time and enqueue the request, passing the outcome to an optional RepoCallback. registerDevice is
 * the exception: it is a suspend function and returns the result of safeAPICallLatestResponse.
 */
package kz.ixtanor.umag.cabinet.organizations.repository

import android.content.Context
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotificationDto
import kz.ixtanor.umag.cabinet.organizations.services.PushNotificationService

class PushNotificationRepository(context: Context) : StoreProviderRepository(context) {
    private val pushNotificationService: PushNotificationService
            = ApiUtils.withClient(context).create(PushNotificationService::class.java)

    /**
     * The caller supplies the store id here, so registration does not depend on the current
     * selection.
     */
    suspend fun registerDevice(storeId: Long, properties: Map<String, String>) = safeAPICallLatestResponse {
        pushNotificationService.registerDevice(storeId, properties)
    }

    fun unregisterDevice(id: Long, successCallback: RepoCallback<Void>?) {
        pushNotificationService.unregisterDevice(id, storeId()).enqueue(VoidValidationCallBack(successCallback))
    }

    fun markAsRead(properties: Map<String, Long>, callback: RepoCallback<Void>?) {
        pushNotificationService.markAsRead(storeId(), properties).enqueue(VoidValidationCallBack(callback))
    }

    fun markAllAsRead(callback: RepoCallback<Void>?) {
        enableLoading()
        pushNotificationService.markAllAsRead(storeId()).enqueue(VoidValidationCallBack(callback))
    }

    /**
     * Example: with pageSize 20 and firstItemPos 40, the service receives (storeId(), 40, 20,
     * filters).
     */
    fun getNotifications(pageSize: Int, firstItemPos: Int, filters: HashMap<String, Any>,
                         repoCallback: RepoCallback<PushNotificationDto>?) {
        enableLoading()
        cancelableCall(repoCallback) {
            // The service takes firstItemPos before pageSize, which is the reverse of this
            // method's parameter order.
            pushNotificationService.getNotifications(storeId(), firstItemPos, pageSize, filters)
        }
    }
}
