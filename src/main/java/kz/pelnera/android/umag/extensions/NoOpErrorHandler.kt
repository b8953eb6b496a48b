/*
 * Provides a Response.Error callback that ignores the error it receives.
 */
package kz.pelnera.android.umag.extensions

import kz.pelnera.android.umag.base.repository.response.Response

object NoOpErrorHandler : (Response.Error) -> Unit {
    override fun invoke(error: Response.Error) {}
}
