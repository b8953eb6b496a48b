/*
 * Singleton predicate over Response.Error that returns true for every error, whatever it contains.
 */
package kz.pelnera.android.umag.extensions

import kz.pelnera.android.umag.base.repository.response.Response

object BlockingErrorFilter: (Response.Error) -> Boolean {
    override fun invoke(error: Response.Error) = true
}
