/*
 * Flow helpers: one runs an action only when a collected store id changes; the other unwraps a
 * Response, or emits loading-off plus the error and returns null.
 */
package kz.pelnera.android.umag.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.rest.safeCall.dataOrNull

// Invokes the action only when the collected store id differs from the previous one
fun Flow<Long>.collectStoreId(coroutineScope: CoroutineScope, action: (Long) -> Unit) {
    // Kept outside the collection so it survives across emissions; ids 5, 5, 7 run the action for
    // 5 and 7 only.
    var lastStoreID: Long? = null
    coroutineScope.launch {
        this@collectStoreId.collectLatest {
            if (lastStoreID == null) {
                action(it)
                lastStoreID = it
            } else if (lastStoreID != it) {
                action(it)
                lastStoreID = it
            }
        }
    }
}

suspend fun <T, R> FlowCollector<Response<T>>.openResponse(response: Response<R>): R? {
    response.dataOrNull()?.let {
        return it
    } ?: run {
        // Loading is switched off before the error is emitted.
        emit(Response.Loading(false))
        emit(Response.Error(response.error))
        return null
    }
}
