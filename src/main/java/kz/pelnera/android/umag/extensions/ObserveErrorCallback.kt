/*
 * Supplies a no-op error observer that discards every Response.Error passed to it.
 */
package kz.pelnera.android.umag.extensions

import kz.pelnera.android.umag.base.repository.response.Response

object ObserveErrorCallback : (Response.Error) -> Unit {
    override fun invoke(error: Response.Error) {
        // Do nothing
    }
}
