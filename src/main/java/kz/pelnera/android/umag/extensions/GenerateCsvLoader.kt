/*
 * Function object that passes each loading flag straight to the wrapped callback.
 */
package kz.pelnera.android.umag.extensions

class GenerateCsvLoader(private val loading: (Boolean) -> Unit): (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        loading(isLoading)
    }
}
