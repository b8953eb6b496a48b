/*
 * Flow of R whose every collect subscribes to the upstream Flow through a LoadingEmitter that
 * holds the downstream collector and the action.
 */
package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingMapFlow<out T, out R>(
    private val upstream: Flow<T>,
    private val action: suspend (value: T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(LoadingEmitter(collector, action))
    }
}
