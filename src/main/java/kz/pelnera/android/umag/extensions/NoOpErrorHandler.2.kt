package kz.pelnera.android.umag.extensions

import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Shared stateless error callback that returns Unit, not a Boolean.
 */
object NoOpErrorHandler: (Response.Error) -> Unit {
    override fun invoke(it: Response.Error) = Unit
}
