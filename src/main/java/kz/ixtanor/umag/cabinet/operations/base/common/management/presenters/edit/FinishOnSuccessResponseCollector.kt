/*
 * Turns each Response from a flow into a UI action. Loading flags go to onLoading, and a Success
 * finishes the activity through finishWithResultToMainListScreen. An Error is reduced to one
 * message string for onError by testing its flags top to bottom, so the first matching flag
 * decides the message source.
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
 * Loading and error output are injected as functions, so callers decide what they do; the activity
 * is used only on Success.
 */
internal class FinishOnSuccessResponseCollector<T>(
    private val context: Context,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (String) -> Unit,
    private val activity: OperationEditActivity<*, *, *, *, *, *, *, *, *>) : FlowCollector<Response<out T>> {

    // Maps each response to a loading state, the success action or a user-facing error message.
    override suspend fun emit(value: Response<out T>) {
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        when (value) {
            is Response.Loading -> onLoading(value.isLoading)
            is Response.Success -> activity.finishWithResultToMainListScreen()
            is Response.Error -> {
                val errorMessageParser: TypeParser<String, ErrorMessage> = TypeParser.ErrorMessageParser()
                val apiErrorParser: TypeParser<String, Response.APIError> = TypeParser.ApiErrorParser()
                when {
                    // Cancellation is tested first and still reaches onError, but with an empty
                    // string instead of a text.
                    value.exception is CancellationException -> onError("")
                    // An expired session yields no message and no onError call.
                    value.isSessionExpired -> doNothing()
                    value.isNetworkError -> {
                        // A missing connection gets the fixed no_internet_connection text; any
                        // other network failure gets a message derived from the exception.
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
                                // Only an unsuccessful attached response is reported; a null or
                                // successful one leaves onError uncalled.
                                if (response != null && !response.isSuccessful) {
                                    // Falls back in order: server errorMessage, then the
                                    // exception's message, then dispatchMessage; e.g. a null
                                    // errorMessage with message "Timeout" shows "Timeout".
                                    onError(response.errorMessage
                                        ?: apiException.message
                                        ?: resourceManager.dispatchMessage(apiException))
                                }
                            }
                            // Tested before the status-specific cases, so either state always
                            // shows the server-update text.
                            value.isServerUpdateInProgress || value.isServiceUnavailable ->
                                onError(resourceManager.string(R.string.message_updating_server))
                            value.isBadRequest -> {
                                // The cast assumes isBadRequest is only set for an HttpException;
                                // otherwise it throws ClassCastException.
                                val response = (value.exception as HttpException).response()
                                // A missing error body is parsed as an empty string; a null parse
                                // result falls back to dispatchMessage.
                                val errorMessage = errorMessageParser.parse(response?.errorBody()?.string().orEmpty())
                                onError(errorMessage?.messageOrDefault(resourceManager.dispatchMessage(value.exception))
                                    ?: resourceManager.dispatchMessage(value.exception))
                            }
                            value.isUnprocessableEntity -> {
                                // Parses the HTTP status message from HttpException.message(), not
                                // the response body.
                                val errorMessage = errorMessageParser.parse((value.exception as HttpException).message())
                                onError(errorMessage?.messageOrDefault(resourceManager.dispatchMessage(value.exception))
                                    ?: resourceManager.dispatchMessage(value.exception))
                            }
                            value.isHttpException -> {
                                val errorMessage = (value.exception as HttpException).message()
                                // A parsed APIError supplies its error field; a null parse or null
                                // field falls back to dispatchMessage.
                                val error = apiErrorParser.parse(errorMessage)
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
