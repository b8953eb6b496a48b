/*
 * Turns each Response emitted by a flow into an action, with loading flags and error text
 * delegated to the injected callbacks. Error handling tests the Response.Error flags top to
 * bottom, and the first match picks the message source. That source is a fixed string resource,
 * the parsed server body or status message, or ResourceManager.dispatchMessage as the last resort.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

import android.content.Context
import android.net.ConnectivityManager

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser

import retrofit2.HttpException

/**
 * Same error mapping as FinishOnSuccessResponseCollector, but a Success calls the activity's
 * redirect instead of finishing.
 */
internal class RedirectOnSuccessResponseCollector<T>(
    private val context: Context,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (String) -> Unit,
    private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : FlowCollector<Response<out T>> {

    // Maps each response to a loading state, the success action or a user-facing error message.
    override suspend fun emit(value: Response<out T>) {
        // Both managers are built afresh from the context on every emitted value, whatever its
        // type.
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        when (value) {
            is Response.Loading -> onLoading(value.isLoading)
            is Response.Success -> activity.redirect()
            is Response.Error -> {
                val errorMessageParser: TypeParser<String, ErrorMessage> = TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
                when {
                    // Cancellation still reaches onError, but with an empty string instead of a
                    // text.
                    value.exception is CancellationException -> onError("")
                    // An expired session produces no message and no onError call.
                    value.isSessionExpired -> doNothing()
                    value.isNetworkError -> {
                        // Separates a missing connection, shown with no_internet_connection, from
                        // other network failures, which get a message derived from the exception.
                        val message = if (NetworkUtils.isNoConnectionException(value.exception, connectivityManager)) {
                            resourceManager.string(R.string.no_internet_connection)
                        } else {
                            resourceManager.dispatchMessage(value.exception)
                        }
                        onError(message)
                    }
                    else -> {
                        when {
                            value.isApiException -> {
                                val apiException = value.exception as ApiException
                                val response = apiException.response
                                // Nothing is reported when the attached response is null or
                                // successful.
                                if (response != null && !response.isSuccessful) {
                                    // Tries server errorMessage, then the exception message, then
                                    // dispatchMessage; e.g. both null gives the dispatchMessage
                                    // text.
                                    onError(response.errorMessage
                                        ?: apiException.message
                                        ?: resourceManager.dispatchMessage(apiException))
                                }
                            }
                            // Tested ahead of the status-specific branches, so these states always
                            // get message_updating_server.
                            value.isServerUpdateInProgress || value.isServiceUnavailable ->
                                onError(resourceManager.string(R.string.message_updating_server))
                            value.isBadRequest -> {
                                // The casts in this and the next two branches assume the matching
                                // flag is only set for an HttpException; otherwise a
                                // ClassCastException is thrown.
                                val response = (value.exception as HttpException).response()
                                // A null error body becomes an empty string before parsing; if no
                                // ErrorMessage results, dispatchMessage is used.
                                val errorMessage = errorMessageParser.parse(response?.errorBody()?.string().orEmpty())
                                onError(errorMessage?.messageOrDefault(resourceManager.dispatchMessage(value.exception))
                                    ?: resourceManager.dispatchMessage(value.exception))
                            }
                            value.isUnprocessableEntity -> {
                                // Reads HttpException.message(), the HTTP status message, rather
                                // than the error body.
                                val errorMessage = errorMessageParser.parse((value.exception as HttpException).message())
                                onError(errorMessage?.messageOrDefault(resourceManager.dispatchMessage(value.exception))
                                    ?: resourceManager.dispatchMessage(value.exception))
                            }
                            value.isHttpException -> {
                                val errorMessage = (value.exception as HttpException).message()
                                val error = apiErrorParser.parse(errorMessage)
                                // A missing parse result or a null error field falls back to
                                // dispatchMessage.
                                onError(error?.error ?: resourceManager.dispatchMessage(value.exception))
                            }
                            else -> onError(resourceManager.dispatchMessage(value.exception))
                        }
                    }
                }
            }
        }
    }
}
