/*
 * Adds an observer that detaches itself before handling the first value it receives.
 */
package kz.pelnera.android.umag.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
        observeForever(object : Observer<T> {
            override fun onChanged(response: T) {
                removeObserver(this)
                observer(response)
            }
        })
}
