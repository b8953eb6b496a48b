/*
 * Base repository that resolves the store id for the requests its subclasses make. Only the
 * Context constructor keeps a context, and storeId() needs that context to read the persisted
 * selection.
 */
package kz.ixtanor.umag.cabinet.organizations.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.base.repository.BaseRepository
import kz.pelnera.android.umag.extensions.selectedStoreIdFlow
import kz.pelnera.android.umag.utils.NetworkState

open class StoreProviderRepository : BaseRepository {
    /**
     * This stays null when the NetworkState constructor is used, so storeId() then skips the
     * persisted read and falls back to -1.
     */
    private var context: Context? = null

    constructor(networkState: NetworkState) : super(networkState)

    constructor(context: Context) : this(NetworkState.NetworkWithConnectivityManager(context)) {
        this.context = context
    }

    /**
     * When LastSelectedStore is empty, runBlocking blocks the calling thread until the persisted
     * flow emits its first value.
     */
    fun storeId(): Long {
        // A value in LastSelectedStore always wins; the persisted selection is read only when it
        // holds none, falling back to -1.
        val selectedStore = LastSelectedStore.getInstance().value
            ?: return runBlocking(Dispatchers.IO) { context?.selectedStoreIdFlow()?.first() } ?: -1L
        return selectedStore.id
    }
}
