package kz.pelnera.android.umag.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun ViewModel.collectStoreId(store: Flow<Long>, action: (Long) -> Unit) {
    var lastStoreId: Long? = null
    // The coroutine lives in viewModelScope and stops when the ViewModel is cleared; lastStoreId
    // is kept across emissions.
    viewModelScope.launch {
        store.collectLatest { selectedStoreId ->
            // a store id of -1 means no store is selected yet and is ignored
            if (selectedStoreId != -1L) {
                // Repeated emissions of the same id are skipped, so action runs only when the
                // store changes.
                if (lastStoreId == null || lastStoreId != selectedStoreId) {
                    action(selectedStoreId)
                    // remember the last handled store id
                    lastStoreId = selectedStoreId
                }
            }
        }
    }
}
