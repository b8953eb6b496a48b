package kz.pelnera.android.umag.utils.delegates.jobs

import retrofit2.Call

sealed interface MultiCallCancellable : CallCancellable {

    fun <T> makeCall(key: String, action: () -> Call<T>) {}

    class Base: MultiCallCancellable {

        /**
         * Calls under different keys run side by side; only a repeat of the same key cancels the
         * earlier call.
         */
        private val mapOfCalls: HashMap<String, Call<*>> = HashMap()

        // Cancels the pending call stored under the same key before starting a new one.
        override fun <T> makeCall(key: String, action: () -> Call<T>) {
            val call = mapOfCalls[key]
            call?.cancel()
            mapOfCalls[key] = action()
        }
    }
}
