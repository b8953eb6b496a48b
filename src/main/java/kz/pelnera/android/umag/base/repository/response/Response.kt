/*
 * Models a repository outcome as Success carrying data, Error carrying an exception plus optional
 * value, or Loading carrying a flag. Error classifies its exception once, at construction, into
 * network, API and HTTP-status flags that callers read instead of inspecting the exception.
 * Helpers on the base class then branch on the subtype: transform maps only successful data, and
 * assertError turns any Error into a thrown FetchPermissionException.
 */
package kz.pelnera.android.umag.base.repository.response

import android.accounts.NetworkErrorException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kz.pelnera.android.umag.extensions.FetchPermissionException
import kz.pelnera.android.umag.rest.HttpCodes
import retrofit2.HttpException

sealed class Response<out R> {

    data class Success<out T>(val data: T) : Response<T>()

    data class Error(
        val exception: Exception,
        val value: Any? = null
    ) : Response<Nothing>() {
        /**
         * Any IOException subclass counts; retrofit's HttpException is not one, so an HTTP error
         * status is never reported as a network error.
         */
        val isNetworkError =
            exception is NetworkErrorException ||
                    exception is SocketTimeoutException ||
                    exception is UnknownHostException ||
                    exception is ConnectException ||
                    exception is IOException

        val isApiException: Boolean = exception is ApiException

        /**
         * Each status flag is false unless the exception is an HttpException whose code() equals
         * the matching HttpCodes constant.
         */
        val isSessionExpired: Boolean = exception is HttpException && exception.code() == HttpCodes.UNAUTHORIZED
        val isServerUpdateInProgress: Boolean = exception is HttpException && exception.code() == HttpCodes.SERVER_UPDATE_IN_PROGRESS
        val isUnprocessableEntity: Boolean = exception is HttpException && exception.code() == HttpCodes.UNPROCESSABLE_ENTITY
        val isServiceUnavailable: Boolean = exception is HttpException && exception.code() == HttpCodes.SERVICE_UNAVAILABLE

        val isHttpException: Boolean = exception is HttpException
        val isBadRequest: Boolean = exception is HttpException && exception.code() == HttpCodes.BAD_REQUEST
    }

    data class Loading(val isLoading: Boolean = true) : Response<Nothing>()

    val isSuccessful: Boolean
        get() = this is Success

    val isError: Boolean
        get() = this is Error

    /**
     * Casts without checking, so reading this on Success or Loading throws ClassCastException;
     * check isError first.
     */
    val error: Exception
        get() = (this as Error).exception

    @Throws(FetchPermissionException::class)
    fun assertError(): Response<R> {
        if (isError) throw FetchPermissionException()
        return this
    }

    /**
     * Error keeps only its exception, so value is lost. Example: Success(2).transform { it * 10 }
     * gives Success(20), and a lambda returning null gives Success(null).
     */
    fun <T> transform(data: (R) -> T?): Response<T?> = when (this) {
        is Success -> Success(data(this.data))
        is Error -> Error(this.exception)
        is Loading -> Loading(this.isLoading)
    }

    override fun toString(): String = when (this) {
        is Success -> "Success[data=" + this.data + "]"
        is Error -> "Error[exception=" + this.exception + "]"
        is Loading -> "Loading[isLoading=" + this.isLoading + "]"
    }

    /**
     * Every field is nullable with a null default, so any subset of them can be built.
     */
    data class APIError(
        val error: String? = null,
        val path: String? = null,
        val requestId: String? = null,
        val status: Int? = null,
        val timestamp: String? = null,
    )
}
