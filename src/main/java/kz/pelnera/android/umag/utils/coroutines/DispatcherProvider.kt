/*
 * Groups coroutine dispatchers behind one interface so callers choose IO, main, default or
 * unconfined work through it; Dev returns the standard Dispatchers objects from getters on each
 * read.
 */
package kz.pelnera.android.umag.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatcherProvider {
    val io: CoroutineDispatcher
    val ui: CoroutineDispatcher
    val def: CoroutineDispatcher
    val unc: CoroutineDispatcher

    class Dev : DispatcherProvider {
        override val io: CoroutineDispatcher
            get() = Dispatchers.IO

        /**
         * The override narrows the type to MainCoroutineDispatcher, which Kotlin allows for a val.
         */
        override val ui: MainCoroutineDispatcher
            get() = Dispatchers.Main

        override val def: CoroutineDispatcher
            get() = Dispatchers.Default

        override val unc: CoroutineDispatcher
            get() = Dispatchers.Unconfined
    }
}
