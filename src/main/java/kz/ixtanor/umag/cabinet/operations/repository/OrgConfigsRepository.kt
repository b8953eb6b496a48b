/*
 * Fetches the current store's configuration through OrgConfigsService, built on the application's
 * API client, and delivers it to a RepoCallback through SimpleValidationCallBack.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import android.app.Application
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.store.StoreConfigs
import kz.pelnera.android.umag.rest.ApiUtils
import kz.ixtanor.umag.cabinet.operations.services.rest.OrgConfigsService
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository

class OrgConfigsRepository(application: Application) : StoreProviderRepository(application) {

    private val service = ApiUtils.withClient(application).create(OrgConfigsService::class.java)

    fun getStoreConfigs(storeConfigsCallback: RepoCallback<StoreConfigs>) {
        // With the safe call, a null Call from the service means nothing is enqueued and the
        // callback is never invoked.
        service.getStoreConfigs(storeId())?.enqueue(
            SimpleValidationCallBack(storeConfigsCallback)
        )
    }

}
