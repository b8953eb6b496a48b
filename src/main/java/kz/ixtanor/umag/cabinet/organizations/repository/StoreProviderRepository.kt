package kz.ixtanor.umag.cabinet.organizations.repository

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.base.repository.BaseRepository
import kz.pelnera.android.umag.extensions.selectedStoreIdFlow
import kz.pelnera.android.umag.utils.NetworkState

/**
 * Only the Context constructor sets context; built from a NetworkState alone, storeId() skips the
 * flow lookup.
 */
open class StoreProviderRepository : BaseRepository {
    private var context: Context? = null

    constructor(networkState: NetworkState) : super(networkState)

    constructor(context: Context) : this(NetworkState.NetworkWithConnectivityManager(context)) {
        this.context = context
    }

    fun storeId(): Long {
        // Fallback id, updated asynchronously from the persisted selection flow
        var storeId = -1L
        CoroutineScope(Dispatchers.IO).launch {
            context?.let { store -> store.selectedStoreIdFlow()?.collectLatest { storeId = it } }
        }

        // A value in LastSelectedStore always wins; the flow-fed id is returned only when it holds
        // none.
        val selectedStore = LastSelectedStore.getInstance().value ?: return storeId
        return selectedStore.id
    }
}
