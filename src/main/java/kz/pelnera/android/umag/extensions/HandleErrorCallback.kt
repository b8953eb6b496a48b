/*
 * Provides a reusable handler for an error and its message that ignores both, for callers needing
 * a no-op default.
 */
package kz.pelnera.android.umag.extensions

import kz.pelnera.android.umag.base.repository.response.Response

object HandleErrorCallback : (Response.Error, String) -> Unit {
    override fun invoke(error: Response.Error, message: String) {
        // Do nothing
    }
}
