/*
 * Loads the sync status of POS entries for a revision in the selected store and publishes the
 * result to a dialog. Each load runs in its own coroutine in viewModelScope. It starts once on
 * construction and again on every refresh. Each repository Response is rebuilt so that Success
 * keeps only error or warning entries, then stored in listOfPos.
 */
package kz.pelnera.android.umag.base.view.dialog.syncPos

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.selectedStoreIdFlow
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse
import kz.pelnera.android.umag.repositories.RestPropertiesRepository

class SyncPosViewModel(
    private val application: Application,
    private val repo: RestPropertiesRepository,
    private val state: SavedStateHandle,
    private val event: AnalyticParamsEvent.Base
): ViewModel() {
    /**
     * Read lazily from saved state on the first analytics push; a missing key gives an empty page
     * name.
     */
    private val operationName by lazy {
        state.get<String>("operation_type") ?: ""
    }

    /**
     * Starts as Loading(false) so collectors have a value before the repository emits.
     */
    private val _listOfPos = MutableStateFlow<Response<List<PosSyncResponse>>>(Response.Loading(false))
    val listOfPos: StateFlow<Response<List<PosSyncResponse>>> = _listOfPos.asStateFlow()

    private val _isNoErrorStatusReceived = MutableStateFlow(true)
    val isNoErrorStatusReceived: StateFlow<Boolean> = _isNoErrorStatusReceived.asStateFlow()

    init {
        syncPoss()
    }

    private fun syncPoss() {
        viewModelScope.launch {
            // A missing revisionId falls back to -1, which is still sent to the repository.
            val revisionId = state.get<Long>("revisionId") ?: -1
            // Takes only the current store id, so a later store change does not restart this load.
            val storeId = application.selectedStoreIdFlow().first()
            repo.posSyncStatus(revisionId, storeId).map {
                when (it) {
                    is Response.Success -> {
                        // Keep only POS entries that reported an error or a warning
                        Response.Success(it.data.filter { pos ->
                            pos.isError() || pos.isWarning()
                        })
                    }
                    is Response.Loading -> {
                        Response.Loading(it.isLoading)
                    }
                    is Response.Error -> {
                        Response.Error(it.exception)
                    }
                }
            }.onEach {
               if(it is Response.Success) {
                 _isNoErrorStatusReceived.value = it.data.isNotEmpty()
               }
            }.collect{
                _listOfPos.value = it
            }
        }
    }

    fun refreshSyncPosStatus() {
        syncPoss()
    }

    fun updateClickEvent() {
        event.addParam("page", operationName).pushEvent("update_click")
    }
}
