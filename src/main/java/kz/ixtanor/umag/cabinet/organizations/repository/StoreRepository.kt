/*
 * Provides store-settings and store-group calls through a StoreService built with ApiUtils.
 * getStoreConfigs reports through a RepoCallback. The other functions are suspend functions
 * wrapped in safeAPICall or safeAPICallLatestResponse. Every function except getStores first calls
 * storeId(), which can block while it reads the persisted selection.
 */
package kz.ixtanor.umag.cabinet.organizations.repository

import android.content.Context
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.store.StoreConfigs
import kz.pelnera.android.umag.pojos.store.StoreGroupRequest
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.safeAPICall
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.ixtanor.umag.cabinet.organizations.services.StoreService

class StoreRepository(context: Context) : StoreProviderRepository(context) {
    private val service = ApiUtils.withClient(context).create(StoreService::class.java)

    fun getStoreConfigs(storeConfigsCallback: RepoCallback<StoreConfigs>) {
        service.getStoreConfigs(storeId()).enqueue(SimpleValidationCallBack(storeConfigsCallback))
    }

    suspend fun getStoreConfigsSuspended() = safeAPICall {
        service.getStoreConfigsSuspended(storeId())
    }

    /**
     * Passes only true and no store id, so the result does not depend on the current selection.
     */
    suspend fun getStores() = safeAPICallLatestResponse {
        service.getStoresSuspended(true)
    }

    suspend fun editStoreGroup(storeGroupId: Long, companyId: Long,
                               name: String) = safeAPICall {
        // companyId and name are bundled into a StoreGroupRequest, while both ids are passed as
        // separate arguments.
        service.editStoreGroup(storeGroupId, storeId(), StoreGroupRequest(companyId, name))
    }

    /**
     * addConfig and removeConfig send the same store and key pair and differ only in which service
     * method they call.
     */
    suspend fun addConfig(configKey: String) = safeAPICall {
        service.addConfig(storeId(), configKey)
    }

    suspend fun removeConfig(configKey: String) = safeAPICall {
        service.removeConfig(storeId(), configKey)
    }
}
