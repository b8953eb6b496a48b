package kz.pelnera.android.umag.utils.delegates.jobs

import retrofit2.Call

sealed interface SingleCallCancellable : CallCancellable {

    fun <T> makeCall(action: () -> Call<T>) {}

    class Base : SingleCallCancellable {

        private var call: Call<*>? = null

        // Cancels the pending call before starting a new one.
        override fun <T> makeCall(action: () -> Call<T>) {
            // The earlier call is cancelled before the new one is created, so at most one stays
            // pending.
            call?.cancel()
            call = action()
        }
    }

}
