/*
 * Loads the user's profile through the repository, exposes its store groups and a mapped
 * store-list response as state flows, and caches the stores not marked deleted. The screen narrows
 * that cache with filterStores and findStore. Both remember their id, so every later successful
 * response re-applies the last filter and lookup to the fresh cache. Calls made before data arrive
 * work on an empty cache and yield an empty list or null.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileMapper
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreGroupUi
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreUi
import kz.ixtanor.umag.cabinet.repositories.UserProfileRepo

class StoreGroupListViewModel(private val profileRepo: UserProfileRepo) : ViewModel() {

    /**
     * Starts as Loading so observers show progress until the first emission.
     */
    private val _storeListResponseFlow = MutableStateFlow<Response<List<StoreUi>>>(Response.Loading())
    val storeListResponseFlow: StateFlow<Response<List<StoreUi>>> get() = _storeListResponseFlow.asStateFlow()

    private val _storeGroupListFlow = MutableStateFlow<List<StoreGroupUi>>(emptyList())
    val storeGroupListFlow: StateFlow<List<StoreGroupUi>> get() = _storeGroupListFlow.asStateFlow()

    /**
     * Both filters read from this cache, never from the response flow.
     */
    private var storesCache: List<StoreUi> = emptyList()

    private val _storesFlow = MutableStateFlow<List<StoreUi>>(emptyList())
    val storesFlow: StateFlow<List<StoreUi>> get() = _storesFlow.asStateFlow()

    private val _storeInfoFlow = MutableStateFlow<StoreUi?>(null)
    val storeInfoFlow: StateFlow<StoreUi?> get() = _storeInfoFlow.asStateFlow()

    init {
        stores()
    }

    /** The group last filtered, filtered again when the stores load after a process restore. */
    private var storeGroupId: Long? = null

    fun filterStores(storeGroupId: Long?) {
        // A null id leaves the remembered group and the current list unchanged.
        if(storeGroupId == null) return
        this.storeGroupId = storeGroupId
        _storesFlow.value = storesCache.filter { it.storeGroupId == storeGroupId }
    }

    /** The store last looked up, found again when the stores load after a process restore. */
    private var storeId: Long? = null

    fun findStore(storeId: Long?) {
        if(storeId == null) return
        this.storeId = storeId
        // Null when no cached store has this id, for example a store marked deleted.
        _storeInfoFlow.value = storesCache.firstOrNull { it.id == storeId }
    }

    fun stores() {
        viewModelScope.launch {
            // Every emission is handled, so a repository that emits again refreshes all flows.
            profileRepo.profileInfo().collect {
                if (it is Response.Success) {
                    // Groups change only on success; on error or loading the previous group list
                    // stays.
                    _storeGroupListFlow.value = with(ProfileMapper) { it.data.storeGroups.toListStoreGroupUI() }
                }
                // Map the profile response to the store list, keeping error and loading states
                val response: Response<List<StoreUi>> = when (it) {
                    is Response.Success -> Response.Success(with(ProfileMapper) { it.data.stores.toListStoreUi() })
                    is Response.Error -> Response.Error(it.exception)
                    is Response.Loading -> Response.Loading(it.isLoading)
                }
                if (response is Response.Success) {
                    storesCache = response.data.filter { !it.deleted }
                    // Runs before the response is published, so the filtered list and store info
                    // already match the new data when observers see Success.
                    filterStores(storeGroupId)
                    findStore(storeId)
                }

                _storeListResponseFlow.value = response
            }
        }
    }

}
